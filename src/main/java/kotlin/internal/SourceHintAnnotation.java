/*
 * Source-only annotation for types, methods and constructors carrying a label, kind and group. The
 * compiler discards it, so it never reaches class files.
 */
package kotlin.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.SourceRetentionMarker;
import kotlin.HintGroup;

@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.SOURCE)
@SourceRetentionMarker
public @interface SourceHintAnnotation {
  String label();

  HintKind kind();

  HintGroup group();
  String tag() default "";
  // Callers that omit priority get -1.
  int priority() default -1;
}
