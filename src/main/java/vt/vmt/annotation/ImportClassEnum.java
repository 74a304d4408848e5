/*
 * Maps each constant to a list of fully qualified class names: LOG holds the log configuration and
 * controller classes, THREAD an empty list.
 */
package vt.vmt.annotation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import vt.vmt.log.config.VmtLogConfiguration;
import vt.vmt.log.web.LogController;

public enum ImportClassEnum {

    LOG(Arrays.asList(VmtLogConfiguration.class.getName(),
                LogController.class.getName())),
    THREAD(Collections.emptyList());

    private List<String> clazzNames;

    ImportClassEnum(List<String> clazzNames) {
        this.clazzNames = clazzNames;
    }

    public List<String> getClazzNames() {
        return clazzNames;
    }
}
