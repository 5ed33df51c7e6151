#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

usage: android_build.py <project dir> <jetifier class path>

1. Unpacks every AAR that Maven resolved (target/android/aar-main.txt, aar-test.txt), after
   jetifying those still built on the old support library; their classes go into target/classes
   (test-only AARs into target/test-classes).
2. Stages src/main/res and the AARs' res for aapt1 (navigation becomes xml, a few rewrites aapt1
   needs) and runs Debian's aapt once: R.java for the app and its own packages, resources.ap_ and
   R.txt.
3. Writes each library's R from its own R.txt with this build's ids, adds R.navigation, and points
   Robolectric at the manifest and resources (com/android/tools/test_config.properties).
"""
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# The app's own packages: the modules that share this build.
OWN_PACKAGES = ["com.syvarex.livepic", "com.bribevex.common", "com.bribevex.data",
                "com.bribevex.module_auth", "com.syvarex.doodle"]
# aapt1 reads resources for API 29; newer qualifiers name attributes it doesn't know.
MAX_API = 29

base = os.path.abspath(sys.argv[1])
jetifier_cp = sys.argv[2] if len(sys.argv) > 2 else ""
target = os.path.join(base, "target")
work = os.path.join(target, "android")
gen = os.path.join(target, "generated-sources", "android")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")


def read_paths(name):
    path = os.path.join(work, name)
    if not os.path.exists(path):
        return []
    text = open(path).read().strip()
    return [p for p in text.split(os.pathsep) if p.endswith(".aar")]


SUPPORT_LIBRARY = re.compile(rb"android/support/(annotation|design|v7|v4/(view|content|app/Fragment))")


def needs_jetify(aar):
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == "classes.jar":
                with zipfile.ZipFile(z.open(entry)) as classes:
                    for c in classes.namelist():
                        if c.endswith(".class") and SUPPORT_LIBRARY.search(classes.read(c)):
                            return True
            elif entry.startswith("res/") and entry.endswith(".xml"):
                if SUPPORT_LIBRARY.search(z.read(entry).replace(b".", b"/")):
                    return True
    return False


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(work, "aars", name)
    if not os.path.exists(os.path.join(dest, ".done")):
        shutil.rmtree(dest, ignore_errors=True)
        source = aar
        if needs_jetify(aar):
            os.makedirs(os.path.join(work, "jetified"), exist_ok=True)
            source = os.path.join(work, "jetified", name + ".aar")
            subprocess.run(["java", "-cp", jetifier_cp, os.path.join(base, "tools", "Jetify.java"),
                            aar, source], check=True)
        with zipfile.ZipFile(source) as z:
            z.extractall(dest)
        open(os.path.join(dest, ".done"), "w").close()
    return dest


def copy_classes(dest, classes_dir):
    name = os.path.basename(dest)
    marker = os.path.join(classes_dir, "META-INF", "aars", name)
    if os.path.exists(marker):
        return
    jars = [os.path.join(dest, "classes.jar")]
    libs = os.path.join(dest, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    # Kotlin finds top-level functions through META-INF/*.kotlin_module.
                    if (entry.endswith(".class") and not entry.startswith("META-INF/")
                            or entry.endswith(".kotlin_module")):
                        z.extract(entry, classes_dir)
    os.makedirs(os.path.dirname(marker), exist_ok=True)
    open(marker, "w").close()


def api_of(folder):
    m = re.search(r"-v(\d+)(?:-|$)", folder)
    return int(m.group(1)) if m else 0


def fix_xml(text, library):
    text = text.replace("@navigation/", "@xml/")
    if library:
        text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)

        def strip_format(block):
            return re.sub(r'<attr\s[^>]*name="android:[^>]*>',
                          lambda tag: re.sub(r'\s+format="[^"]*"', "", tag.group(0)), block.group(0))
        text = re.sub(r"<declare-styleable.*?</declare-styleable>", strip_format, text, flags=re.S)
        text = re.sub(r'"@id/', '"@+id/', text)
    return text


def stage(src, dst, library):
    shutil.rmtree(dst, ignore_errors=True)
    for folder in sorted(os.listdir(src)):
        if api_of(folder) > MAX_API or not os.path.isdir(os.path.join(src, folder)):
            continue
        out = os.path.join(dst, re.sub(r"^navigation", "xml", folder))
        for f in os.listdir(os.path.join(src, folder)):
            os.makedirs(out, exist_ok=True)
            path = os.path.join(src, folder, f)
            if f.endswith(".xml"):
                with open(path, encoding="utf-8") as i:
                    text = fix_xml(i.read(), library)
                with open(os.path.join(out, f), "w", encoding="utf-8") as o:
                    o.write(text)
            else:
                shutil.copy(path, os.path.join(out, f))


def package_of(aar_dir):
    path = os.path.join(aar_dir, "AndroidManifest.xml")
    m = re.search(r'package="([^"]+)"', open(path, encoding="utf-8").read()) if os.path.exists(path) else None
    return m.group(1) if m else None


def read_symbols(path):
    symbols = []
    for line in open(path, encoding="utf-8"):
        parts = line.strip().split(" ", 3)
        if len(parts) == 4:
            symbols.append(tuple(parts))
    return symbols


def write_r(package, entries, values, navigation):
    classes = {}
    for kind, rtype, name, _ in entries:
        value = values.get((rtype, name))
        if value is not None:
            classes.setdefault(rtype, {})[name] = (kind, value)
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype in sorted(classes):
        lines.append("  public static final class %s {" % rtype)
        for name, (kind, value) in sorted(classes[rtype].items()):
            if kind == "int[]":
                lines.append("    public static final int[] %s = %s;" % (name, value))
            else:
                lines.append("    public static final int %s = %s;" % (name, value))
        lines.append("  }")
    lines.append(navigation)
    lines.append("}")
    out = os.path.join(gen, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w") as f:
        f.write("\n".join(lines) + "\n")


def digest(paths):
    h = hashlib.sha1()
    for top in paths:
        if os.path.isfile(top):
            h.update(top.encode())
            h.update(open(top, "rb").read())
            continue
        for root, dirs, files in os.walk(top):
            dirs.sort()
            for f in sorted(files):
                p = os.path.join(root, f)
                h.update(p.encode())
                h.update(open(p, "rb").read())
    return h.hexdigest()


def main():
    main_aars = read_paths("aar-main.txt")
    test_aars = [a for a in read_paths("aar-test.txt") if a not in main_aars]
    classes = os.path.join(target, "classes")
    test_classes = os.path.join(target, "test-classes")
    libraries = []
    for aar in main_aars:
        dest = unpack(aar)
        copy_classes(dest, classes)
        libraries.append(dest)
    for aar in test_aars:
        copy_classes(unpack(aar), test_classes)

    app_res = os.path.join(base, "src", "main", "res")
    r_txt = os.path.join(work, "R.txt")
    apk = os.path.join(work, "resources.ap_")
    stamp = os.path.join(work, "aapt.stamp")
    key = digest([app_res, manifest, os.path.join(work, "aar-main.txt"), os.path.abspath(__file__)])
    up_to_date = (os.path.exists(stamp) and open(stamp).read() == key and os.path.exists(apk)
                  and os.path.isdir(gen))
    if not up_to_date:
        shutil.rmtree(gen, ignore_errors=True)
        os.makedirs(gen)
        staged = os.path.join(work, "res")
        shutil.rmtree(staged, ignore_errors=True)
        dirs = []
        if os.path.isdir(app_res):
            stage(app_res, os.path.join(staged, "app"), False)
            dirs.append(os.path.join(staged, "app"))
        for lib in libraries:
            if os.path.isdir(os.path.join(lib, "res")):
                out = os.path.join(staged, os.path.basename(lib))
                stage(os.path.join(lib, "res"), out, True)
                if os.path.isdir(out):
                    dirs.append(out)
        cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", FRAMEWORK,
               "-J", gen, "-F", apk, "--extra-packages", ":".join(OWN_PACKAGES),
               "--output-text-symbols", work]
        for d in dirs:
            cmd += ["-S", d]
        subprocess.run(cmd, check=True)

        symbols = read_symbols(r_txt)
        values = {(t, n): v for _, t, n, v in symbols}
        nav_names = set()
        if os.path.isdir(app_res):
            for folder in os.listdir(app_res):
                if folder.startswith("navigation"):
                    nav_names |= {f[:-4] for f in os.listdir(os.path.join(app_res, folder))}
        navigation = "  public static final class navigation {\n%s  }" % "".join(
            "    public static final int %s = %s;\n" % (n, values[("xml", n)]) for n in sorted(nav_names))
        # aapt's own R classes (the app and OWN_PACKAGES) get the navigation class too.
        for root, _, files in os.walk(gen):
            if "R.java" in files:
                path = os.path.join(root, "R.java")
                text = open(path).read().rstrip()
                with open(path, "w") as f:
                    f.write(text[:-1] + navigation + "\n}\n")
        done = set(OWN_PACKAGES) | {re.search(r'package="([^"]+)"', open(manifest).read()).group(1)}
        by_package = {}
        for lib in libraries:
            pkg = package_of(lib)
            lib_r = os.path.join(lib, "R.txt")
            given = os.path.join(base, "src", "main", "java", *(pkg or "").split("."), "R.java")
            if pkg and pkg not in done and os.path.exists(lib_r) and not os.path.exists(given):
                by_package.setdefault(pkg, []).extend(read_symbols(lib_r))
        for pkg, entries in by_package.items():
            write_r(pkg, entries, values, "")
        with open(stamp, "w") as f:
            f.write(key)

    config = os.path.join(test_classes, "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    with open(config, "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (manifest, apk, package))


if __name__ == "__main__":
    main()
