/*
 * Annotation for types, methods, constructors and other annotations, carrying names, numbers and a
 * nested SourceTag as optional metadata.
 */
package kotlin;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.MustBeDocumented;

/**
 * Runtime retention, so reflection can read it; every element has a default.
 */
@MustBeDocumented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.ANNOTATION_TYPE})
@Documented
public @interface Tagged {
    String name() default "";
    String[] aliases() default {};
    // An unset version reads as 1, unlike priority, which reads as 0.
    int version() default 1;
    String[] tags() default {};
    int priority() default 0;
    int[] levels() default {};
    int[] ids() default {};
    String label() default "";

    // Default nested SourceTag has an empty tag and no labels, because both of its elements must
    // be given.
    SourceTag tag() default @SourceTag(tag = "", labels = {});

    String what() default "";
}
