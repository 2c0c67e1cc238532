/*
 * Converts between files on disk and Base64 text. One method reads a whole file into memory and
 * encodes it. The other decodes Base64 and writes it to a new, randomly named .jpeg file in the
 * given directory, then returns that file's absolute path. Both copy in 4096-byte chunks and
 * return null for null input. I/O failures propagate as IOException.
 */
package com.dradania.core.util;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public final class FileUtil {

    private FileUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    public static String filepathToStringBase64(final String filepath) throws IOException {
        if (filepath != null) {
            final File file = new File(filepath);
            // A missing file gives null, the same as a null path, rather than an exception.
            if (file.exists()) {
                final byte[] buffer = new byte[4096];
                try (final ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
                    try (final FileInputStream inputStream = new FileInputStream(file)) {
                        int read;
                        while ((read = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, read);
                        }
                    }
                    // Base64.DEFAULT inserts line breaks into long output.
                    return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
                }
            }
        }
        return null;

    }

    public static String stringBase64ToFilepath(final String stringBase64, final File directory) throws IOException {
        if (stringBase64 != null) {
            // A random UUID name gives a fresh file each call. The .jpeg extension is fixed
            // whatever the decoded bytes are.
            final String filename = String.format("%s.jpeg", UUID.randomUUID());
            final String filepath = new File(directory, filename).getAbsolutePath();

            // Invalid Base64 throws IllegalArgumentException here, before any file is created.
            final byte[] data = Base64.decode(stringBase64, Base64.DEFAULT);
            final byte[] buffer = new byte[4096];
            try (final FileOutputStream outputStream = new FileOutputStream(filepath)) {
                try (final ByteArrayInputStream inputStream = new ByteArrayInputStream(data)) {
                    int read;
                    while ((read = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, read);
                    }
                }
            }
            return filepath;
        }
        return null;
    }
}
