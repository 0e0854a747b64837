/*
 * Stand-in for the maker's own blanco.constants.BlancoConstantsVersion, which no registry here
 * serves: a mark on the constants class, with the one member the project sets. No behaviour.
 */
package blanco.constants;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * 定数クラスのバージョンの接頭辞を示します。
 */
@Documented
@Target(ElementType.TYPE)
public @interface BlancoConstantsVersion {
    /**
     * バージョンの接頭辞。
     */
    String prefix();
}
