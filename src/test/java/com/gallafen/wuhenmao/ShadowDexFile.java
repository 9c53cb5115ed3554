package com.gallafen.wuhenmao;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * The host's part of a device under Robolectric: lists the classes that the app's "dex" holds,
 * here ARouter's route tables in the class folders of the class path, so that ARouter's own route discovery runs.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    /**
     * The package folder of the route classes, in resource-path form.
     */
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    /**
     * Skips the real constructor, which would open the named file. The name is not used.
     */
    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() {
        List<String> names = new ArrayList<>();
        try {
            // Every class-path root that holds this package answers here.
            Enumeration<URL> dirs = ShadowDexFile.class.getClassLoader().getResources(ROUTES);
            while (dirs.hasMoreElements()) {
                URL url = dirs.nextElement();
                // Only "file" URLs can be turned into a File and listed, so entries inside jars
                // are skipped.
                if (!"file".equals(url.getProtocol())) continue;
                File[] files = new File(url.toURI()).listFiles();
                if (files == null) continue;
                for (File f : files) {
                    String name = f.getName();
                    if (name.endsWith(".class")) {
                        // Drops ".class" (6 characters) and turns the path into a class name, e.g.
                        // Foo.class gives com.alibaba.android.arouter.routes.Foo.
                        names.add(ROUTES.replace('/', '.') + "." + name.substring(0, name.length() - 6));
                    }
                }
            }
        } catch (Exception e) {
            // Any failure to list fails the start, instead of leaving the routes quietly empty.
            throw new IllegalStateException(e);
        }
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {
    }
}
