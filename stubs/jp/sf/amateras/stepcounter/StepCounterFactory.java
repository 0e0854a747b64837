/*
 * Stand-in for StepCounter (jp.sf.amateras.stepcounter), which no registry here serves: it knows
 * Java sources only, counting code, comment (line and block comments) and blank lines for real.
 */
package jp.sf.amateras.stepcounter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * ファイル名に応じた StepCounter を返します。
 */
public class StepCounterFactory {
    /**
     * @param fileName ファイル名。
     * @return その種類のファイルを数える StepCounter。知らない種類の場合は null。
     */
    public static StepCounter getCounter(final String fileName) {
        // Any name not ending in .java gives null here, while the real StepCounter factory also
        // returns counters for many other source types, such as C or XML files.
        return fileName.endsWith(".java") ? new JavaStepCounter() : null;
    }

    /**
     * Java ソースの行数を数えます。
     */
    static class JavaStepCounter implements StepCounter {
        public CountResult count(final File file, final String charset) throws IOException {
            long step = 0;
            long comment = 0;
            long non = 0;
            boolean inComment = false;
            final BufferedReader reader = new BufferedReader(new InputStreamReader(
                    new FileInputStream(file), charset));
            try {
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    if (line.trim().length() == 0) {
                        non++;
                        continue;
                    }
                    boolean code = false;
                    char quote = 0;
                    for (int i = 0; i < line.length(); i++) {
                        final char c = line.charAt(i);
                        if (inComment) {
                            if (line.startsWith("*/", i)) {
                                inComment = false;
                                i++;
                            }
                        } else if (quote != 0) {
                            if (c == '\\') {
                                i++;
                            } else if (c == quote) {
                                quote = 0;
                            }
                        } else if (line.startsWith("//", i)) {
                            break;
                        } else if (line.startsWith("/*", i)) {
                            inComment = true;
                            i++;
                        } else if (!Character.isWhitespace(c)) {
                            code = true;
                            if (c == '"' || c == '\'') {
                                quote = c;
                            }
                        }
                    }
                    if (code) {
                        step++;
                    } else {
                        comment++;
                    }
                }
            } finally {
                reader.close();
            }
            return new CountResult("Java", step, comment, non);
        }
    }
}
