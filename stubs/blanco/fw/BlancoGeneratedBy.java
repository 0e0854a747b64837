/*
 * Stand-in for the maker's own blanco.fw.BlancoGeneratedBy, which no registry here serves:
 * a mark on generated classes, with the one member the project sets. No behaviour.
 */
package blanco.fw;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * このクラスを生成したツールを示します。
 */
@Documented
@Target(ElementType.TYPE)
public @interface BlancoGeneratedBy {
    /**
     * 生成したツールの名前。
     */
    String name();
}
