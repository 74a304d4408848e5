/*
 * Writes log content to an HTTP response in three forms: an HTML message, a whole file streamed as
 * plain text, or one page of file lines escaped as HTML. The paging method reads the file twice,
 * once to count its lines and once to print the chosen range. It then reports the line after the
 * last one printed in a start-line response header.
 */
package vt.vmt.log.util;

import cn.hutool.core.io.IoUtil;
import cn.hutool.core.util.EscapeUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletResponse;

import vt.vmt.VmtConstant;

public class LogUtil {

    /**
     * msg is written without escaping as HTML, and flushBuffer commits the response.
     */
    public static void responseText(String msg, HttpServletResponse response) throws IOException {
        response.setContentType("text/html;charset=UTF-8");
        response.getWriter().print(msg);
        response.flushBuffer();
    }

    public static void responseText(File logFile, HttpServletResponse response) throws IOException {
        response.setContentType("text/plain;charset=UTF-8");
        // try-with-resources closes both the file and the servlet output stream once the copy
        // ends.
        try (InputStream in = new FileInputStream(logFile);
             OutputStream out = response.getOutputStream()) {
            IoUtil.copy(in, out);
            out.flush();
        }
    }

    /**
     * startLine is 1-based, and LOG_PREVIEW_DEFAULT_START_LINE selects the last perPreviewLine
     * lines.
     */
    public static void responseText(File logFile, int startLine, HttpServletResponse response, int perPreviewLine) throws IOException {
        response.setContentType("text/html;charset=UTF-8");

        try (PrintWriter writer = response.getWriter()){
            // The first reader counts the lines, the second one prints the requested range
            try (LineNumberReader lineNumberReader = new LineNumberReader(new FileReader(logFile));
                 LineNumberReader printReader = new LineNumberReader(new FileReader(logFile))) {
                int count = 0;
                while (lineNumberReader.readLine() != null) {
                    count++;
                }

                int _startLine = startLine;
                // An empty file writes nothing and sets no start-line header.
                if (count > 0) {
                    // When the start is past the end, nothing is printed and the header sends the
                    // same startLine back.
                    if (_startLine > count) {
                        response.setHeader("start-line", String.valueOf(startLine));
                        return;
                    }

                    if (VmtConstant.LOG_PREVIEW_DEFAULT_START_LINE == startLine) {
                        _startLine = count > perPreviewLine ? count - perPreviewLine + 1 : 1;
                    }

                    // Correct the startLine of the next partial log print, the real starting line should be endLine + 1
                    int _endLine = Math.min(_startLine + perPreviewLine - 1, count);
                    // Example: start 16, 10 per page and count 25 give end 25, so the header is
                    // 26.
                    response.setHeader("start-line", String.valueOf(_endLine + 1));

                    String readLine;
                    int lineNum = 0;
                    while ((readLine = printReader.readLine()) != null) {
                        lineNum++;
                        // Lines before the start are read and skipped, and reading stops at the
                        // first line past the end.
                        if (lineNum >= _startLine) {
                            if (lineNum <= _endLine) {
                                // Each line is HTML-escaped and followed by <br/>, so it shows on
                                // its own row in the page.
                                writer.println(EscapeUtil.escapeHtml4(readLine) + "<br/>");
                            } else {
                                break;
                            }
                        }
                    }
                }
            }
        }
    }
}
