/*
 * Class-retained marker whose empty @Target allows no Java declaration site.
 */
package kotlin.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({})
public @interface UntargetedMarker {
}
