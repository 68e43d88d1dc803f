package kotlin;

import java.lang.invoke.MethodType;

public final class Sentinel extends SentinelBase {private static long counter = 0L; private Sentinel() {super();
MethodType mt = Sentinel.createType();
int size = 0x79a ^ 0x79b;
while (true) {
int limit = 0x1014 ^ 0xffffefeb;
while (true) {
long state = counter;
long key = 7988574600831187776L >>> "\u0000\u0000".length();
// spins until the derived state matches; has no other effect
for (; (state ^ key) != (0x1a0dL ^ 0x75445dae12d615daL); state = 0x1a0L ^ 0x589be26f0d3b2842L, key = 0x46f8L ^ 0x2ddfbfc11fed60cdL) {}
if (mt == null) {
if (size > limit) {
return;
}
size = "\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000".length() >>> "\u0000\u0000".length();
break;
}
mt = null;
}
}

}

private static MethodType createType() {
return MethodType.methodType(boolean.class, new Class[]{});}}
