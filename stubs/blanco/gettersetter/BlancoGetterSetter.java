/*
 * Stand-in for the maker's own blanco.gettersetter.BlancoGetterSetter, which no registry here
 * serves: a mark on fields that have a getter and, unless setter is false, a setter. No behaviour.
 */
package blanco.gettersetter;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * getter/setter を持つフィールドを示します。
 */
@Documented
@Target(ElementType.FIELD)
public @interface BlancoGetterSetter {
    /**
     * setter を持つかどうか。
     */
    boolean setter() default true;
}
