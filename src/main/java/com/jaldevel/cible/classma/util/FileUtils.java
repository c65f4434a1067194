package com.jaldevel.cible.classma.util;

import java.util.Scanner;

public final class FileUtils {
    /** The UTF-8 text of a file shipped as a Java resource. */
    public static String readFileContent(String path) {
        try (Scanner scanner = new Scanner(FileUtils.class.getClassLoader().getResourceAsStream(path), "UTF-8")) {
            return scanner.useDelimiter("\\A").next();
        }
    }
}
