/*
 * Empty abstract base class, visible only inside its own package.
 */
package kotlin.io;

abstract class BootstrapBase {
}
