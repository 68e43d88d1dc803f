/*
 * Empty abstract base class, visible only inside kotlin.text.
 */
package kotlin.text;

abstract class CounterLoopThreeBase {
}
