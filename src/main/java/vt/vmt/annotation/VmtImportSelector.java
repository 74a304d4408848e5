/*
 * Maps the constants listed in EnableVmt to the class names that Spring imports.
 */
package vt.vmt.annotation;

import java.util.Arrays;

import org.springframework.context.annotation.ImportSelector;
import org.springframework.core.type.AnnotationMetadata;

public class VmtImportSelector implements ImportSelector {

    @Override
    public String[] selectImports(AnnotationMetadata metadata) {
        ImportClassEnum[] values = (ImportClassEnum[]) metadata.getAnnotationAttributes(EnableVmt.class.getName()).get("value");
        // Each constant may name several classes; all are flattened into one array in listed
        // order, with duplicates kept.
        return Arrays.stream(values).flatMap(value -> value.getClazzNames().stream()).toArray(String[]::new);
    }
}
