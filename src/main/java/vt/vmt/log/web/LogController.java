/*
 * Serves log files over HTTP: view returns a whole file and preview returns a window of its lines.
 * Both resolve the name against the configured log directory and answer with a plain message when
 * the file is absent.
 */
package vt.vmt.log.web;

import java.io.File;
import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import vt.vmt.VmtConstant;
import vt.vmt.log.config.VmtLogConfiguration;
import vt.vmt.log.util.LogUtil;

@RestController
@RequestMapping(VmtConstant.API_PREFIX_PATH + "/log")
public class LogController {

    private final VmtLogConfiguration vmtLogConfiguration;

    public LogController(VmtLogConfiguration vmtLogConfiguration) {
        this.vmtLogConfiguration = vmtLogConfiguration;
    }

    @GetMapping("/view")
    public void view(@RequestParam String fileName, HttpServletResponse response) throws IOException {
        File logFile = getLogFile(fileName);
        if (logFile.exists()) {
            LogUtil.responseText(logFile, response);
        } else {
            // A missing file still gets a normal answer, with the name echoed in the body instead
            // of an error status.
            LogUtil.responseText(fileName + " does not exist", response);
        }
    }

    @GetMapping("/preview")
    public void preview(@RequestParam String fileName,
                        @RequestParam(defaultValue = "" + VmtConstant.LOG_PREVIEW_DEFAULT_START_LINE) int startLine,
                        @RequestParam(defaultValue = "" + VmtConstant.LOG_PREVIEW_DEFAULT_MAX_LINE) int maxLine,
                        HttpServletResponse response) throws IOException {
        File logFile = getLogFile(fileName);
        if (logFile.exists()) {
            LogUtil.responseText(logFile, startLine, response, maxLine);
        } else {
            LogUtil.responseText(fileName + " does not exist", response);
        }
    }

    private File getLogFile(String fileName) {
        String logPath = vmtLogConfiguration.getLogPath();
        // Adds the slash suffix only when the path ends in neither kind of separator, so the
        // directory name and fileName are never run together.
        if (!logPath.endsWith(VmtConstant.SUFFIX_SLASH) && !logPath.endsWith(VmtConstant.SUFFIX_BACKSLASH)) {
            logPath += VmtConstant.SUFFIX_SLASH;
        }
        return new File(logPath + fileName);
    }
}
