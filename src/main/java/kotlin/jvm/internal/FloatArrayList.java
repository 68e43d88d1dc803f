/*
 * Collects floats one at a time into a buffer sized by the constructor argument, then passes that
 * buffer and a fresh array of size() length to the inherited toArray. Each method first builds a
 * no-argument boolean MethodType and drops it.
 */
package kotlin.jvm.internal;

import java.lang.invoke.MethodType;

import org.jetbrains.annotations.NotNull;

public final class FloatArrayList extends PrimitiveSpreadBuilder<float[]> {
    private final float[] data;

    public FloatArrayList(int capacity) {
        super(capacity);
        booleanMethodType();
        data = new float[capacity];
    }

    @Override
    protected int getSize(@NotNull float[] array) {
        booleanMethodType();
        return array.length;
    }

    public final void put(float v) {
        booleanMethodType();
        // The position is read before it is advanced, so values fill data from index 0; once the
        // position reaches capacity the store throws ArrayIndexOutOfBoundsException.
        final int i = getPosition();
        setPosition(i + 1);
        data[i] = v;
    }

    @NotNull
    public final float[] toArray() {
        booleanMethodType();
        return toArray(data, new float[size()]);
    }

    private static MethodType booleanMethodType() {
        Class<?>[] params = {};
        return MethodType.methodType(boolean.class, params);
    }
}
