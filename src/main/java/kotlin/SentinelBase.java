/*
 * Empty abstract class, visible only inside the kotlin package.
 */
package kotlin;

abstract class SentinelBase {
}
