/*
 * Has no members of its own, and its private constructor prevents instances, so it serves as a
 * name for reaching inherited statics such as filterNot.
 */
package kotlin.sequences;

public final class SequenceGuard extends SequenceBase {
    private SequenceGuard() {
        super();
    }
}
