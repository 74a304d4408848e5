/*
 * Drives the log endpoints through MockMvc against a real file written before any request runs,
 * and checks the bodies and the start-line header.
 */
package vt.vmt.log.web;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import vt.vmt.example.ExampleApplication;

/**
 * Points the log directory at the folder that writeLogFile fills.
 */
@SpringBootTest(classes = ExampleApplication.class, properties = "vmt.log.path=target/test-logs")
@AutoConfigureMockMvc
class LogControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @BeforeAll
    static void writeLogFile() throws Exception {
        Files.createDirectories(Path.of("target/test-logs"));
        Files.writeString(Path.of("target/test-logs/app.log"), "line 1\nline 2\n<i>\n");
    }

    @Test
    void viewAnswersTheWholeFileOrAMissingName() throws Exception {
        mockMvc.perform(get("/vmt/log/view?fileName=app.log"))
                .andExpect(content().string("line 1\nline 2\n<i>\n"))
                .andExpect(content().contentType("text/plain;charset=UTF-8"));
        mockMvc.perform(get("/vmt/log/view?fileName=none.log"))
                .andExpect(content().string("none.log does not exist"));
    }

    @Test
    void previewAnswersTheLastLinesAndWhereToGoOn() throws Exception {
        mockMvc.perform(get("/vmt/log/preview?fileName=app.log&maxLine=2"))
                .andExpect(content().string("line 2<br/>\n&lt;i&gt;<br/>\n"))
                .andExpect(header().string("start-line", "4"));
        mockMvc.perform(get("/vmt/log/preview?fileName=app.log&startLine=4"))
                .andExpect(content().string(""))
                .andExpect(header().string("start-line", "4"));
        // maxLine=3 covers the whole file, so the first line appears too.
        mockMvc.perform(get("/vmt/log/preview?fileName=app.log&maxLine=3"))
                .andExpect(content().string("line 1<br/>\nline 2<br/>\n&lt;i&gt;<br/>\n"))
                .andExpect(header().string("start-line", "4"));
    }
}
