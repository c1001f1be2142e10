// Build step run by Maven (exec-maven-plugin) before compiling: copies the sources that compile
// (src/main/java and src/test/java less the exclusion list, plus stubs/) into the build's source folder,
// unpacks the AARs' classes, links all resources with aapt2 (R classes, resources.ap_ with assets)
// and writes the config Robolectric reads.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class PrepareAndroid {
    /**
     * Platform resources that aapt2 links against (-I), so android: references resolve.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * Sources are copied first: copySources wipes the src folder, and aapt2 link later writes the
     * R classes into it, so the other order would lose them.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), build = Paths.get(args[1]);
        String appPackage = args[2];
        Path src = build.resolve("src");
        copySources(base, src, Paths.get(args[3]));
        Path classes = build.resolve("classes"), testClasses = build.resolve("test-classes");
        List<Path> mainAars = list(build.resolve("aar/main"));
        // A same-named AAR in aar/test is not unpacked again, because its classes are already in
        // the main class folder.
        Set<String> mainNames = mainAars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        List<String> flats = new ArrayList<>();
        // Sorted and deduplicated, so --extra-packages is the same on every run.
        Set<String> packages = new TreeSet<>();
        for (Path aar : mainAars) {
            Path dir = unpack(aar, build.resolve("aar-x"), classes);
            Path res = dir.resolve("res");
            // Code-only AARs stop after unpacking: they get no resource zip and no R package.
            if (Files.isDirectory(res) && list(res).size() > 0) {
                Path flat = build.resolve("flat/" + dir.getFileName() + ".zip");
                // Compiled once per AAR folder name and reused on later runs.
                if (!Files.exists(flat)) {
                    Files.createDirectories(flat.getParent());
                    run("aapt2", "compile", "--dir", res.toString(), "-o", flat.toString());
                }
                flats.add(flat.toString());
                String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
                // androidx.cardview's R is first-commit code with pinned values.
                if (pkg != null && !pkg.equals("androidx.cardview")) packages.add(pkg);
            }
        }
        for (Path aar : list(build.resolve("aar/test")))
            if (!mainNames.contains(aar.getFileName().toString())) unpack(aar, build.resolve("aar-x"), testClasses);

        Path appFlat = build.resolve("flat/app.zip");
        // Unlike the cached AAR zips, the app's resources are compiled fresh on each run.
        Files.deleteIfExists(appFlat);
        run("aapt2", "compile", "--dir", base.resolve("src/main/res").toString(), "-o", appFlat.toString());
        Path assets = build.resolve("assets");
        // copyTree does not replace files, so leftovers from the last run must be removed first.
        deleteTree(assets);
        copyTree(base.resolve("src/main/assets"), assets);
        try (Stream<Path> s = Files.walk(build.resolve("moment"))) {
            for (Path js : s.filter(p -> p.getFileName().toString().equals("moment-with-locales.min.js")).collect(Collectors.toList())) {
                Files.createDirectories(assets.resolve("moment"));
                // Moment.kt appends code after the file: end its last line (a source-map comment).
                Files.writeString(assets.resolve("moment/moment-with-locales.min.js"), Files.readString(js) + "\n");
            }
        }
        // --java writes R.java into the copied src folder, and --auto-add-overlay lets the
        // overlays add resources the base lacks.
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-I", FRAMEWORK,
                "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
                "--auto-add-overlay", "--warn-manifest-validation", "--java", src.toString(),
                "-o", build.resolve("resources.ap_").toString(), "-A", assets.toString()));
        Path stable = base.resolve("src/main/stable-ids.txt");
        if (Files.exists(stable)) link.addAll(List.of("--stable-ids", stable.toString()));
        // E.g. androidx.appcompat and com.google.android.material become
        // androidx.appcompat:com.google.android.material, with one extra R class for each.
        if (!packages.isEmpty()) link.addAll(List.of("--extra-packages", String.join(":", packages)));
        // The first AAR zip is a plain input and each later one an -R overlay; the app zip comes
        // last so its resources win. Flats a.zip and b.zip give a.zip -R b.zip -R app.zip.
        boolean first = true;
        for (String flat : flats) {
            if (!first) link.add("-R");
            link.add(flat);
            first = false;
        }
        link.addAll(List.of("-R", appFlat.toString()));
        run(link.toArray(new String[0]));

        // Written under test-classes so it is on the test classpath.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + build.resolve("resources.ap_")
                + "\nandroid_custom_package=" + appPackage + "\n");
    }

    /**
     * Each list line is a root-relative path. "src/main/java/a/B.kt  # broken" keeps only the
     * path, while "# note" has no whitespace before #, so it survives the regex and is dropped by
     * the startsWith test. A missing list excludes nothing.
     */
    static void copySources(Path base, Path src, Path list) throws IOException {
        Set<String> excluded = new HashSet<>();
        if (Files.exists(list))
            for (String line : Files.readAllLines(list)) {
                String path = line.replaceAll("\\s+#.*$", "").trim();
                if (!path.isEmpty() && !path.startsWith("#")) excluded.add(path);
            }
        // Files.copy below does not replace files, and deleted sources must not linger, so both
        // trees start empty.
        deleteTree(src);
        deleteTree(src.resolveSibling("test-src"));
        for (String root : List.of("src/main/java", "stubs", "src/test/java")) {
            Path dir = base.resolve(root);
            // Main sources and stubs share src, so a stub at a main file's package path makes
            // Files.copy fail.
            Path into = root.startsWith("src/test") ? src.resolveSibling("test-src") : src;
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    String rel = base.relativize(p).toString();
                    if (excluded.contains(rel) || !(rel.endsWith(".kt") || rel.endsWith(".java"))) continue;
                    // The root prefix is dropped, so files land under their package path.
                    Path to = into.resolve(dir.relativize(p).toString());
                    Files.createDirectories(to.getParent());
                    Files.copy(p, to);
                }
            }
        }
    }

    /** Unzips an AAR once and puts its classes.jar and libs/*.jar contents into the class folder. */
    static Path unpack(Path aar, Path into, Path classes) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = into.resolve(name);
        // There is one mark per class folder (.done-classes, .done-test-classes), and it is
        // written last, so an interrupted unpack is redone.
        Path stamp = dir.resolve(".done-" + classes.getFileName());
        if (Files.exists(stamp)) return dir;
        unzip(aar, dir);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        jars.addAll(list(dir.resolve("libs")).stream().filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList()));
        for (Path jar : jars) unzip(jar, classes);
        Files.writeString(stamp, "");
        return dir;
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Entries whose normalized path leaves the target, such as ../x, are skipped.
                Path out = to.resolve(e.getName()).normalize();
                if (!out.startsWith(to)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                // All jars share one class folder, so a later jar overwrites same-named classes.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing folder gives an empty list. Sorting fixes the AAR order, and with it the
        // overlay order of their resources.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) { return s.sorted().collect(Collectors.toList()); }
    }

    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) { Files.createDirectories(to); return; }
        // Files.walk gives a folder before its contents, so folders exist before files are copied
        // into them.
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.collect(Collectors.toList())) {
                Path out = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(out); else Files.copy(p, out);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts a/b before a, so each folder is empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static void run(String... cmd) throws IOException, InterruptedException {
        // A non-zero exit throws and stops the build step.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IOException("failed: " + String.join(" ", cmd));
    }
}
