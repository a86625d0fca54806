#!/usr/bin/env python3
"""Build step run by Maven at generate-sources.

1. Unpacks every AAR that dependency:copy-dependencies put in target/aars: its classes.jar (and
   libs/*.jar) into target/classes, its res/ handed to aapt.
2. Stages src/main/java into target/staged-src, less the first-commit files that the pom still
   leaves out (property left.out: paths or globs relative to src/main/java).
3. Runs aapt: R for com.elverel.genpact and every library package, and target/resources.ap_;
   writes BuildConfig as the Android build would.
4. Writes Robolectric's test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

root = os.path.abspath(sys.argv[1])
left_out = sys.argv[2].split() if len(sys.argv) > 2 else []
target = os.path.join(root, "target")
aars, unpacked = os.path.join(target, "aars"), os.path.join(target, "aar")
classes = os.path.join(target, "classes")
manifest = os.path.join(root, "src/main/AndroidManifest.xml")
os.makedirs(classes, exist_ok=True)

res_dirs, packages = [], []
for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
    if not name.endswith(".aar"):
        continue
    out = os.path.join(unpacked, name[:-4])
    if not os.path.isdir(out):
        with zipfile.ZipFile(os.path.join(aars, name)) as z:
            z.extractall(out)
    jars = [os.path.join(out, "classes.jar")]
    libs = os.path.join(out, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith(".class") and not entry.startswith("META-INF/"):
                        z.extract(entry, classes)
    res = os.path.join(out, "res")
    if os.path.isdir(res) and os.listdir(res):
        res_dirs.append(res)
    text = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
    pkg = re.search(r'package="([^"]+)"', text).group(1)
    if pkg not in packages:
        packages.append(pkg)

def glob(pattern):
    """A path glob as a regex: ** crosses folders, * and ? don't; a folder stands for all below it."""
    parts = re.split(r"(\*\*/?|\*|\?)", pattern.rstrip("/"))
    rx = "".join({"**": ".*", "**/": "(.*/)?", "*": "[^/]*", "?": "[^/]"}.get(s, re.escape(s)) for s in parts)
    return rx + "(/.*)?"


src = os.path.join(root, "src/main/java")
staged = os.path.join(target, "staged-src")
shutil.rmtree(staged, ignore_errors=True)
for dirpath, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(dirpath, f), src)
        if any(re.fullmatch(glob(p), rel) for p in left_out):
            continue
        dest = os.path.join(staged, rel)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        os.symlink(os.path.join(dirpath, f), dest)

gen = os.path.join(target, "generated-sources/r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ["aapt", "package", "-f", "-m", "--non-constant-id", "--auto-add-overlay", "-M", manifest,
       "-S", os.path.join(root, "src/main/res")]
for res in res_dirs:
    cmd += ["-S", res]
assets = os.path.join(root, "src/main/assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
cmd += ["-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen,
        "-F", os.path.join(target, "resources.ap_")]
if packages:
    cmd += ["--extra-packages", ":".join(packages)]
subprocess.run(cmd, check=True)
with open(os.path.join(gen, "com/elverel/genpact/BuildConfig.java"), "w") as out:
    out.write("package com.elverel.genpact;\n\n/** What the Android build generates: this build has no product flavor. */\n"
              "public final class BuildConfig {\n"
              "  public static final boolean DEBUG = true;\n"
              "  public static final String APPLICATION_ID = \"com.elverel.genpact\";\n"
              "  public static final String BUILD_TYPE = \"debug\";\n"
              "  public static final String FLAVOR = \"\";\n"
              "}\n")

config = os.path.join(target, "test-classes/com/android/tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as out:
    out.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.elverel.genpact\n"
              % (os.path.join(target, "resources.ap_"), manifest))
