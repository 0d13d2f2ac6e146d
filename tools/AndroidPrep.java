import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step for an Android app built by Maven without the Android SDK.
 * Run by exec-maven-plugin in generate-sources as a single-file Java program (java AndroidPrep.java key=value...).
 *
 *  1. unpacks every AAR named in the lists written by dependency:build-classpath (includeTypes=aar);
 *  2. expands classes.jar and libs/*.jar of the main AARs into target/classes and of the test-only AARs into
 *     target/test-classes (Maven puts no AAR on a class path; those folders are on every class path);
 *  3. rewrites the few aapt2-only constructs of modern AAR resources that Debian's aapt (v1) rejects;
 *  4. runs aapt once: the app's R.java and the compiled resources (resources.ap_) that Robolectric loads
 *     through com/android/tools/test_config.properties; then writes an R class for every AAR package that has
 *     resources, with the symbols of that AAR's R.txt and the values aapt gave them (fullLibraryR=true uses
 *     aapt --extra-packages instead, which puts every resource into every package: 25x larger, slower).
 *  Optional: frameworkApi=29 when linking against an older framework-res.apk (Debian's), see stripAboveApi.
 *
 * Up to date check: a stamp of all inputs; nothing is redone when it matches.
 */
public class AndroidPrep {

    static final String VERSION = "5";
    static final StringBuilder LOG = new StringBuilder();
    static boolean verbose;

    /** Detail goes to target/android/prep.log (and to the console with verbose=true). */
    static void log(String line) {
        LOG.append(line).append('\n');
        if (verbose) System.out.println("[android-prep] " + line);
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> a = new LinkedHashMap<>();
        for (String arg : args) {
            int eq = arg.indexOf('=');
            if (eq < 0) throw new IllegalArgumentException("expected key=value, got " + arg);
            a.put(arg.substring(0, eq), arg.substring(eq + 1));
        }
        Path work = Paths.get(req(a, "work"));
        Path classes = Paths.get(req(a, "classes"));
        Path testClasses = Paths.get(req(a, "testClasses"));
        Path manifest = Paths.get(req(a, "manifest"));
        Path res = Paths.get(req(a, "res"));
        Path assets = Paths.get(a.getOrDefault("assets", "src/main/assets"));
        Path gen = Paths.get(req(a, "gen"));
        Path apk = Paths.get(req(a, "apk"));
        Path framework = Paths.get(req(a, "framework"));
        String aapt = a.getOrDefault("aapt", "aapt");
        List<Path> mainAars = readList(Paths.get(req(a, "mainAars")));
        List<Path> testAars = readList(Paths.get(req(a, "testAars")));
        testAars.removeAll(mainAars);
        verbose = Boolean.parseBoolean(a.getOrDefault("verbose", "false"));
        if (a.containsKey("sources")) selectSources(a.get("sources"), Paths.get(req(a, "excluded")), Paths.get(req(a, "sourceOut")));
        Path aarClasses = work.resolve("aar-classes");
        if (a.containsKey("kotlincArgs")) writeKotlincArgs(a, aarClasses, classes);

        List<Path> stampRoots = new ArrayList<>(List.of(framework, manifest, res, assets));
        if (a.containsKey("self")) stampRoots.add(Paths.get(a.get("self")));
        String stamp = stamp(mainAars, testAars, stampRoots, String.join(" ", args));
        Path stampFile = work.resolve("inputs.stamp");
        Path classesMarker = classes.resolve("META-INF/aar-classes.stamp");
        Path testClassesMarker = testClasses.resolve("META-INF/aar-test-classes.stamp");
        if (Files.exists(stampFile) && Files.exists(apk) && Files.isDirectory(gen)
                && stamp.equals(Files.readString(stampFile))
                && stamp.equals(readOrEmpty(classesMarker)) && stamp.equals(readOrEmpty(testClassesMarker))) {
            System.out.println("[android-prep] up to date (" + mainAars.size() + " AARs, " + testAars.size() + " test AARs)");
            return;
        }
        long t0 = System.nanoTime();

        // 1 + 2: unpack the AARs, expand their classes (first removing what the previous run expanded, so a
        // dropped or changed AAR leaves no stale classes behind).
        Path aarRoot = work.resolve("aars");
        deleteTree(aarRoot);
        deleteTree(work.resolve("aars-test"));
        Path expanded = work.resolve("expanded-classes.txt");
        if (Files.exists(expanded)) for (String f : Files.readAllLines(expanded)) Files.deleteIfExists(Paths.get(f));
        List<String> written = new ArrayList<>();
        List<Path> mainDirs = new ArrayList<>();
        for (Path aar : mainAars) mainDirs.add(unpackAar(aar, aarRoot, classes, written));
        int mainWritten = written.size();
        for (Path aar : testAars) unpackAar(aar, work.resolve("aars-test"), testClasses, written);
        // kotlinc does not read nested classes from its own output folder: it gets the AAR classes from a copy
        deleteTree(aarClasses);
        for (String f : written.subList(0, mainWritten)) {
            Path t = aarClasses.resolve(classes.relativize(Paths.get(f)));
            Files.createDirectories(t.getParent());
            Files.copy(Paths.get(f), t, StandardCopyOption.REPLACE_EXISTING);
        }
        Files.write(expanded, written);

        // 3: make the AAR resources digestible for aapt v1.
        Path frameworkApk = frameworkApk(framework, work);
        fixResources(mainDirs);
        String frameworkApi = a.getOrDefault("frameworkApi", "");
        if (!frameworkApi.isBlank()) stripAboveApi(mainDirs, Integer.parseInt(frameworkApi.trim()), aapt, frameworkApk);

        // 4: aapt.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", frameworkApk.toString(), "-S", res.toString()));
        Set<String> packages = new LinkedHashSet<>();
        String appPackage = manifestPackage(manifest);
        for (Path dir : mainDirs) {
            Path r = dir.resolve("res");
            if (Files.isDirectory(r)) { cmd.add("-S"); cmd.add(r.toString()); }
            Path rtxt = dir.resolve("R.txt");
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                String p = manifestPackage(dir.resolve("AndroidManifest.xml"));
                if (p != null && !p.equals(appPackage)) packages.add(p);
            }
        }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(apk.getParent());
        Files.deleteIfExists(apk);
        cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString(),
                "--output-text-symbols", work.toString()));
        boolean fullLibraryR = Boolean.parseBoolean(a.getOrDefault("fullLibraryR", "false"));
        if (fullLibraryR && !packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        log(String.join(" ", cmd));
        Process p;
        try {
            p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        } catch (IOException e) {
            throw new IllegalStateException("cannot run " + aapt + " (apt-get install aapt): " + e.getMessage(), e);
        }
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        log(out);
        if (rc != 0) {
            System.err.println(String.join(" ", cmd) + "\n" + out);
            throw new IllegalStateException("aapt failed with exit code " + rc);
        }
        if (!fullLibraryR) writeLibraryRs(work.resolve("R.txt"), mainDirs, appPackage, gen);

        Files.createDirectories(classesMarker.getParent());
        Files.writeString(classesMarker, stamp);
        Files.createDirectories(testClassesMarker.getParent());
        Files.writeString(testClassesMarker, stamp);
        Files.writeString(stampFile, stamp);
        Files.writeString(work.resolve("prep.log"), LOG);
        System.out.printf("[android-prep] %d AARs (%d test-only), R for %d packages, %.1f s; details in %s%n",
                mainAars.size(), testAars.size(), packages.size() + 1, (System.nanoTime() - t0) / 1e9,
                work.resolve("prep.log"));
    }

    /**
     * R classes of the AAR packages, as the Android Gradle plugin writes them: each holds the symbols of its
     * library's R.txt, with the values aapt gave them in the app (work/R.txt, from --output-text-symbols).
     * (aapt --extra-packages would write every resource into every package: ~2.5 MB of source per package.)
     */
    static void writeLibraryRs(Path appRtxt, List<Path> aarDirs, String appPackage, Path gen) throws IOException {
        Map<String, String> values = new HashMap<>();       // "type name" -> "int 0x7f..." / "int[] { ... }"
        for (String line : Files.readAllLines(appRtxt)) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], f[0] + " " + f[3]);
        }
        Map<String, Map<String, TreeMap<String, String>>> byPackage = new TreeMap<>();
        int missing = 0;
        for (Path dir : aarDirs) {
            Path rtxt = dir.resolve("R.txt");
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            if (pkg == null || pkg.equals(appPackage)) continue;
            Map<String, TreeMap<String, String>> classes = byPackage.computeIfAbsent(pkg, k -> new TreeMap<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] f = line.split(" ", 4);
                if (f.length < 3) continue;
                String v = values.get(f[1] + " " + f[2]);
                if (v == null) { missing++; continue; }
                String[] tv = v.split(" ", 2);
                classes.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2],
                        "public static final " + tv[0] + " " + f[2] + " = " + tv[1] + ";");
            }
        }
        for (Map.Entry<String, Map<String, TreeMap<String, String>>> e : byPackage.entrySet()) {
            StringBuilder sb = new StringBuilder("/* Generated by tools/AndroidPrep.java from the AAR's R.txt. */\n");
            sb.append("package ").append(e.getKey()).append(";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeMap<String, String>> c : e.getValue().entrySet()) {
                sb.append("    public static final class ").append(c.getKey()).append(" {\n");
                for (String field : c.getValue().values()) sb.append("        ").append(field).append('\n');
                sb.append("    }\n");
            }
            sb.append("}\n");
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
        log("wrote R for " + byPackage.size() + " AAR packages"
                + (missing > 0 ? " (" + missing + " R.txt symbols not in the app's resources, left out)" : ""));
    }

    /**
     * Copies the source roots (comma separated) into out, less the files that the excluded list names (one path
     * a line, relative to the project, then the reason after " # "): the files not yet in the build.
     */
    static void selectSources(String roots, Path excluded, Path out) throws IOException {
        Path base = excluded.toAbsolutePath().getParent();
        Set<Path> skip = new HashSet<>();
        if (Files.exists(excluded)) for (String line : Files.readAllLines(excluded)) {
            String f = line.replaceFirst("\\s+#.*$", "").trim();
            if (!f.isEmpty() && !f.startsWith("#")) skip.add(base.resolve(f).normalize());
        }
        Set<Path> kept = new HashSet<>();
        for (String root : roots.split(",")) {
            Path r = Paths.get(root.trim()).toAbsolutePath().normalize();
            if (!Files.isDirectory(r)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(r)) {
                files = s.filter(f -> Files.isRegularFile(f) && f.toString().matches(".*\\.(java|kt)$")).collect(Collectors.toList());
            }
            for (Path f : files) {
                if (skip.contains(f)) continue;
                Path t = out.resolve(r.relativize(f).toString());
                kept.add(t);
                if (Files.exists(t) && Files.getLastModifiedTime(t).equals(Files.getLastModifiedTime(f))
                        && Files.size(t) == Files.size(f)) continue;
                Files.createDirectories(t.getParent());
                Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        if (Files.isDirectory(out)) try (Stream<Path> s = Files.walk(out)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) if (!kept.contains(f)) Files.delete(f);
        }
        System.out.println("[android-prep] " + kept.size() + " source files in the build, " + skip.size() + " left out (" + excluded.getFileName() + ")");
    }

    /** The argument file of the Kotlin compiler: the AAR classes' copy and the jars of the compile class path. */
    static void writeKotlincArgs(Map<String, String> a, Path aarClasses, Path classes) throws IOException {
        List<String> cp = new ArrayList<>(List.of(aarClasses.toString()));
        for (Path jar : readList(Paths.get(req(a, "jars")))) cp.add(jar.toString());
        List<String> args = new ArrayList<>(List.of("-no-stdlib", "-no-reflect", "-nowarn", "-jvm-target", "17",
                "-opt-in=kotlinx.coroutines.InternalCoroutinesApi",
                // android-all keeps the platform's nullability annotations; the SDK's android.jar gives Kotlin
                // platform types there (findViewById and the like), as the code expects.
                "-Xnullability-annotations=@android.annotation:warn",
                "-module-name", "genius", "-d", classes.toString(), "-cp", String.join(File.pathSeparator, cp)));
        for (String dir : req(a, "kotlinSources").split(",")) args.add(dir.trim());
        StringBuilder sb = new StringBuilder();
        for (String arg : args) sb.append('"').append(arg.replace("\\", "\\\\")).append("\"\n");
        Files.writeString(Paths.get(a.get("kotlincArgs")), sb.toString());
    }

    static String req(Map<String, String> a, String k) {
        String v = a.get(k);
        if (v == null) throw new IllegalArgumentException("missing " + k + "=...");
        return v;
    }

    static String readOrEmpty(Path p) throws IOException {
        return Files.exists(p) ? Files.readString(p) : "";
    }

    /** dependency:build-classpath output: one line, path.separator separated; may be empty. */
    static List<Path> readList(Path f) throws IOException {
        String s = Files.readString(f).trim();
        List<Path> out = new ArrayList<>();
        if (s.isEmpty()) return out;
        for (String e : s.split(Pattern.quote(File.pathSeparator))) if (!e.isBlank()) out.add(Paths.get(e.trim()));
        return out;
    }

    static String stamp(List<Path> mainAars, List<Path> testAars, List<Path> roots, String args) throws IOException {
        StringBuilder sb = new StringBuilder("v" + VERSION + "\n" + args + "\n");
        for (Path p : mainAars) sb.append("main ").append(p).append(' ').append(Files.getLastModifiedTime(p)).append('\n');
        for (Path p : testAars) sb.append("test ").append(p).append(' ').append(Files.getLastModifiedTime(p)).append('\n');
        for (Path root : roots) {
            if (!Files.exists(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                for (Path p : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()))
                    sb.append(p).append(' ').append(Files.getLastModifiedTime(p).toMillis()).append('\n');
            }
        }
        return sb.toString();
    }

    /** Unzips the AAR into aarRoot/name and its classes.jar + libs/*.jar into classesDir. */
    static Path unpackAar(Path aar, Path aarRoot, Path classesDir, List<String> written) throws IOException {
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = aarRoot.resolve(name);
        Files.createDirectories(dir);
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path target = safeResolve(dir, e.getName());
                if (e.isDirectory()) { Files.createDirectories(target); continue; }
                Files.createDirectories(target.getParent());
                Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
            s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
        }
        Files.createDirectories(classesDir);
        for (Path jar : jars) {
            try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    String n = e.getName();
                    if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
                    Path target = safeResolve(classesDir, n);
                    Files.createDirectories(target.getParent());
                    Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                    written.add(target.toString());
                }
            }
        }
        return dir;
    }

    static Path safeResolve(Path root, String entry) {
        Path p = root.resolve(entry).normalize();
        if (!p.startsWith(root.normalize())) throw new IllegalStateException("bad zip entry " + entry);
        return p;
    }

    static final Pattern MACRO_DEF = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(?:/>|>\\s*</id>)");
    static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");
    static final Pattern FORMAT_ATTR = Pattern.compile("\\s+format=\"[^\"]*\"");
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");

    /**
     * aapt2-only constructs that Debian's aapt (v1) rejects, rewritten to what aapt2 would have produced:
     *  - macro definitions (material >= 1.8): expanded where they are used, definitions dropped;
     *  - top-level id tags: item type="id";
     *  - format on an android: attr inside declare-styleable (constraintlayout): dropped, android defines it;
     *  - percent values in a dimen tag (material): item type="dimen";
     *  - forward @id/ references inside layouts and other XML files: @+id/.
     */
    static void fixResources(List<Path> aarDirs) throws IOException {
        List<Path> xmls = new ArrayList<>();
        for (Path dir : aarDirs) {
            Path r = dir.resolve("res");
            if (!Files.isDirectory(r)) continue;
            try (Stream<Path> s = Files.walk(r)) {
                s.filter(p -> p.toString().endsWith(".xml") && Files.isRegularFile(p)).forEach(xmls::add);
            }
        }
        Map<String, String> macros = new HashMap<>();
        for (Path x : xmls) {
            if (!isValues(x)) continue;
            Matcher m = MACRO_DEF.matcher(Files.readString(x, StandardCharsets.UTF_8));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        int changed = 0;
        for (Path x : xmls) {
            String t = Files.readString(x, StandardCharsets.UTF_8);
            String o = t;
            if (isValues(x)) {
                t = MACRO_DEF.matcher(t).replaceAll("");
                t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
                t = PERCENT_DIMEN.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
                t = replaceAll(ATTR_TAG, t, tag -> tag.contains("name=\"android:")
                        ? FORMAT_ATTR.matcher(tag).replaceAll("") : tag);
            } else {
                t = t.replace("\"@id/", "\"@+id/");
            }
            for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
                t = replaceAll(MACRO_REF, t, ref -> {
                    String v = macros.get(ref.substring("@macro/".length()));
                    if (v == null) throw new IllegalStateException("unknown macro " + ref + " in " + x);
                    return v;
                });
            }
            if (!t.equals(o)) { Files.writeString(x, t, StandardCharsets.UTF_8); changed++; }
        }
        log("rewrote " + changed + " AAR resource files (" + macros.size() + " macros)");
    }

    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(?:-|$)");
    static final Pattern ANDROID_ATTR_IN_STYLEABLE = Pattern.compile("<attr\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*/>");

    /**
     * Only for linking against an older framework (Debian's framework-res.apk is API 29): drops the AAR resource
     * folders qualified for a newer API (-v30 and up: dynamic colours, android:lStar ...), and turns a styleable's
     * android: attribute that this framework lacks into a local attribute of the same Java field name
     * (android:lStar -> android_lStar gives ColorStateListItem_android_lStar either way), so the library's
     * compiled code still finds its R.styleable field. On such an API the attribute is unused anyway.
     */
    static void stripAboveApi(List<Path> aarDirs, int api, String aapt, Path frameworkApk) throws Exception {
        Process p = new ProcessBuilder(aapt, "dump", "resources", frameworkApk.toString()).redirectErrorStream(true).start();
        Set<String> frameworkAttrs = new HashSet<>();
        Matcher am = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+)")
                .matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (am.find()) frameworkAttrs.add(am.group(1));
        if (p.waitFor() != 0 || frameworkAttrs.isEmpty()) throw new IllegalStateException("aapt dump resources failed");
        int dropped = 0, renamed = 0;
        for (Path dir : aarDirs) {
            Path r = dir.resolve("res");
            if (!Files.isDirectory(r)) continue;
            List<Path> sub;
            try (Stream<Path> s = Files.list(r)) { sub = s.filter(Files::isDirectory).collect(Collectors.toList()); }
            for (Path d : sub) {
                Matcher m = VERSION_QUALIFIER.matcher(d.getFileName().toString());
                if (m.find() && Integer.parseInt(m.group(1)) > api) { deleteTree(d); dropped++; }
            }
            for (Path d : sub) {
                if (!Files.isDirectory(d) || !d.getFileName().toString().startsWith("values")) continue;
                List<Path> files;
                try (Stream<Path> s = Files.list(d)) { files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
                for (Path x : files) {
                    String t = Files.readString(x, StandardCharsets.UTF_8);
                    int[] n = {0};
                    String u = replaceAll(ANDROID_ATTR_IN_STYLEABLE, t, tag -> {
                        Matcher m = ANDROID_ATTR_IN_STYLEABLE.matcher(tag);
                        m.matches();
                        if (frameworkAttrs.contains(m.group(1))) return tag;
                        n[0]++;
                        return "<attr name=\"android_" + m.group(1)
                                + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>";
                    });
                    if (n[0] > 0) { Files.writeString(x, u, StandardCharsets.UTF_8); renamed += n[0]; }
                }
            }
        }
        log("framework API " + api + ": dropped " + dropped
                + " AAR resource folders for newer APIs, made " + renamed + " newer android: styleable attrs local");
    }

    static boolean isValues(Path xml) {
        return xml.getParent().getFileName().toString().startsWith("values");
    }

    interface Fn { String apply(String s); }

    static String replaceAll(Pattern p, String text, Fn fn) {
        Matcher m = p.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(fn.apply(m.group())));
        m.appendTail(sb);
        return sb.toString();
    }

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("<manifest\\b[^>]*\\bpackage=\"([^\"]+)\"", Pattern.DOTALL)
                .matcher(Files.readString(manifest, StandardCharsets.UTF_8));
        return m.find() ? m.group(1) : null;
    }

    /** -I wants an APK. A folder holding AndroidManifest.xml and resources.arsc is zipped (stored) into one. */
    static Path frameworkApk(Path framework, Path work) throws IOException {
        if (!Files.isDirectory(framework)) return framework;
        Path out = work.resolve("framework-res.apk");
        Files.createDirectories(work);
        try (ZipOutputStream zip = new ZipOutputStream(new BufferedOutputStream(Files.newOutputStream(out)))) {
            for (String n : List.of("AndroidManifest.xml", "resources.arsc")) {
                byte[] b = Files.readAllBytes(framework.resolve(n));
                ZipEntry e = new ZipEntry(n);
                e.setMethod(ZipEntry.STORED);
                e.setSize(b.length);
                CRC32 crc = new CRC32();
                crc.update(b);
                e.setCrc(crc.getValue());
                zip.putNextEntry(e);
                zip.write(b);
                zip.closeEntry();
            }
        }
        return out;
    }

    static void deleteTree(Path root) throws IOException {
        if (!Files.exists(root)) return;
        Files.walkFileTree(root, new SimpleFileVisitor<>() {
            @Override public FileVisitResult visitFile(Path f, BasicFileAttributes at) throws IOException {
                Files.delete(f); return FileVisitResult.CONTINUE;
            }
            @Override public FileVisitResult postVisitDirectory(Path d, IOException e) throws IOException {
                Files.delete(d); return FileVisitResult.CONTINUE;
            }
        });
    }
}
