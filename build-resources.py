#!/usr/bin/env python3
"""The Android resource step of the Maven build (run by exec-maven-plugin in generate-sources).

Unpacks every library .aar that Maven resolved (target/aars.txt, target/test-aars.txt): its classes
go into target/classes (test-only ones into target/test-classes), its res/ into target/aars. Then
Debian's aapt compiles src/main/res with all the libraries' res into target/resources.ap_ and the
app's R, and each library package gets its own R with the app's final ids. Robolectric finds the
result through com/android/tools/test_config.properties.
"""
import os, re, subprocess, zipfile

TARGET = 'target'
PACKAGE = 'com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
GEN = os.path.join(TARGET, 'generated-sources', 'r')


def aar_list(name):
    with open(os.path.join(TARGET, name)) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p]


def unpack_classes(zf, into):
    for name in zf.namelist():
        if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
            jar = zipfile.ZipFile(zf.open(name))
            for entry in jar.namelist():
                if entry.endswith('.class') and not entry.endswith('module-info.class'):
                    jar.extract(entry, into)


def fix_resources(res):
    # aapt 10 reads only the older spellings of these three forms.
    for folder, _, files in os.walk(res):
        for file in files:
            if not file.endswith('.xml'):
                continue
            path = os.path.join(folder, file)
            with open(path, encoding='utf-8') as f:
                text = f.read()
            fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            fixed = re.sub(r'<attr (?=[^>]*name="android:)([^>]*?)\s*format="[^"]*"', r'<attr \1', fixed)
            if os.path.basename(folder).startswith('layout'):
                fixed = fixed.replace('"@id/', '"@+id/')
            if fixed != text:
                with open(path, 'w', encoding='utf-8') as f:
                    f.write(fixed)


def library_r(package, r_txt, ids):
    classes = {}
    for line in open(r_txt):
        parts = line.split(' ', 3)
        if len(parts) == 4 and (parts[1], parts[2]) in ids:
            classes.setdefault(parts[1], []).append(ids[(parts[1], parts[2])])
    out = os.path.join(GEN, *package.split('.'))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % package)
        for kind, fields in classes.items():
            f.write('  public static final class %s {\n%s  }\n' % (kind, ''.join(fields)))
        f.write('}\n')


def main():
    runtime = aar_list('aars.txt')
    libraries = []
    for aar in runtime + [a for a in aar_list('test-aars.txt') if a not in runtime]:
        name = os.path.basename(aar)[:-4]
        unpacked = os.path.join(TARGET, 'aars', name)
        with zipfile.ZipFile(aar) as zf:
            unpack_classes(zf, os.path.join(TARGET, 'classes' if aar in runtime else 'test-classes'))
            if aar not in runtime:
                continue
            zf.extractall(unpacked, [n for n in zf.namelist() if n.startswith('res/')
                                     or n in ('R.txt', 'AndroidManifest.xml')])
        package = re.search(r'package="([^"]+)"', open(os.path.join(unpacked, 'AndroidManifest.xml')).read()).group(1)
        if os.path.isdir(os.path.join(unpacked, 'res')):
            fix_resources(os.path.join(unpacked, 'res'))
        libraries.append((package, unpacked))

    os.makedirs(GEN, exist_ok=True)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
               '-I', FRAMEWORK, '-S', 'src/main/res']
    for _, unpacked in libraries:
        if os.path.isdir(os.path.join(unpacked, 'res')):
            command += ['-S', os.path.join(unpacked, 'res')]
    command += ['-A', 'src/main/assets', '-J', GEN, '--output-text-symbols', TARGET,
                '-F', os.path.join(TARGET, 'resources.ap_')]
    subprocess.run(command, check=True)

    ids = {}
    for line in open(os.path.join(TARGET, 'R.txt')):
        kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
        java_type = 'int[]' if kind == 'int[]' else 'int'
        ids[(rtype, name)] = '    public static final %s %s = %s;\n' % (
            java_type, name, value if kind == 'int' else '{' + value.strip('{} ') + '}')
    for package, unpacked in libraries:
        if package != PACKAGE and os.path.exists(os.path.join(unpacked, 'R.txt')):
            library_r(package, os.path.join(unpacked, 'R.txt'), ids)

    config = os.path.join(TARGET, 'classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
            os.path.abspath('src/main/AndroidManifest.xml'),
            os.path.abspath(os.path.join(TARGET, 'resources.ap_')), PACKAGE))


if __name__ == '__main__':
    main()
