/*
 * Marks a configuration class to import, through VmtImportSelector, the classes named by each
 * listed enum constant.
 */
package vt.vmt.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Import(VmtImportSelector.class)
public @interface EnableVmt {

    ImportClassEnum[] value();
}
