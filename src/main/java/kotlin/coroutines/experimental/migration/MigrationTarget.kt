/*
 * An empty marker interface that asks nothing of its implementers.
 */
package kotlin.coroutines.experimental.migration

interface MigrationTarget
