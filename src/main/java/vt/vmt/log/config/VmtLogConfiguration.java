/*
 * Holds the directory that log files are read from, taken from vmt.log.path, or "logs" when unset.
 */
package vt.vmt.log.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

@Configuration
public class VmtLogConfiguration {

    @Value("${vmt.log.path:logs}")
    private String logPath;

    public String getLogPath() {
        return logPath;
    }
}
