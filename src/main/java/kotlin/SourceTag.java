/*
 * Class-retained annotation pairing a tag with labels; the empty target list lets it appear only
 * nested, as in Tagged.tag.
 */
package kotlin;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.MustBeDocumented;

@Retention(RetentionPolicy.CLASS)
@Target({})
@Documented
@MustBeDocumented
public @interface SourceTag {
    String tag();
    String[] labels();
}
