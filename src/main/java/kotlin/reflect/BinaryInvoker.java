package kotlin.reflect;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.u4e8cu4e00u4e96u4e09u4e09u4e96u4e09u4e8cu4e00u4e09u4e8cu4e09u4e09u4e96u4e09u4e09u4e09u4e00u4e00u4e09u4e00u4e00u4e8cu4e96u4e96u4e00u4e00u4e00u4e00u4e96u4e96u4e00u4e09u4e00u4e96u4e09u4e00u4e96u4e09u4e96u4e96u4e09u4e8cu4e00u4e00u4e8cu4e09u4;
import org.jetbrains.annotations.u6728u6797u6728u6728u68eeu68eeu68eeu68eeu6728u6797u68eeu68eeu6728u68eeu6797u68eeu6797u6728u6728u6728u6797u6728u6728u68eeu68eeu6797;

/**
 * A two-argument Function2 that also exposes Outcome's flags and held result, all sharing the same
 * R.
 */
public interface BinaryInvoker<D, E, R>
        extends Function2<D, E, R>, Outcome<R> {
    /**
     * Takes the same pair as invokeResult, but only invokeResult is typed as R.
     */
    @u6728u6797u6728u6728u68eeu68eeu68eeu68eeu6728u6797u68eeu68eeu6728u68eeu6797u68eeu6797u6728u6728u6728u6797u6728u6728u68eeu68eeu6797
    Object invokeObject(D first, E other);
    R invokeResult(D first, E other);
    /**
     * The returned BinaryResult keeps D, E and R unchanged.
     */
    @u4e8cu4e00u4e96u4e09u4e09u4e96u4e09u4e8cu4e00u4e09u4e8cu4e09u4e09u4e96u4e09u4e09u4e09u4e00u4e00u4e09u4e00u4e00u4e8cu4e96u4e96u4e00u4e00u4e00u4e00u4e96u4e96u4e00u4e09u4e00u4e96u4e09u4e00u4e96u4e09u4e96u4e96u4e09u4e8cu4e00u4e00u4e8cu4e09u4
    BinaryResult<D, E, R> binaryResult();
}
