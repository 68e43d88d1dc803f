package kotlin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention on types only, so reflection can read it; every element has a default.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Tagged {
    String name() default "";
    String[] aliases() default {};
    int version() default 1;
    String[] tags() default {};
    int priority() default 0;
    int[] levels() default {};
    int[] ids() default {};
    String label() default "";
}
