/*
 * Runs Jetifier's default support-to-AndroidX mapping over one archive, reading the path given
 * first and writing the rewritten archive to the path given second.
 */
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Rewrites an AAR built on the old support library to AndroidX: java Jetify.java in.aar out.aar
 */
public class Jetify {
    public static void main(String[] args) {
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        Processor processor = Processor.Companion.createProcessor(config, false, false, true, null, null);
        Set<FileMapping> files = new HashSet<>();
        // Both paths are read from args, so fewer than two arguments throws
        // ArrayIndexOutOfBoundsException before any file is written.
        files.add(new FileMapping(new File(args[0]), new File(args[1])));
        processor.transform(files, true);
    }
}
