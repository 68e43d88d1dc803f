/*
 * Empty abstract base class, visible only inside kotlin.math.
 */
package kotlin.math;

abstract class MathConstantsBase {
}
