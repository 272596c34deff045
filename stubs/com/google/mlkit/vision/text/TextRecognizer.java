/*
 * Stand-in for ML Kit's TextRecognizer (not served): hands the image to Debian's tesseract-ocr
 * (the `tesseract` command, which .ci/run installs) on a background thread; the task gives the
 * text found (empty when none) or fails when tesseract cannot run.
 */
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TextRecognizer {
    private static final Executor WORKER = Executors.newSingleThreadExecutor();

    public Task<Text> process(InputImage image) {
        return Tasks.call(WORKER, () -> {
            Process process = new ProcessBuilder("tesseract", image.getFile().getAbsolutePath(), "stdout")
                    .redirectError(ProcessBuilder.Redirect.DISCARD)
                    .start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                in.transferTo(out);
            }
            if (process.waitFor() != 0) {
                throw new IOException("tesseract failed");
            }
            return new Text(out.toString(StandardCharsets.UTF_8.name()).trim());
        });
    }
}
