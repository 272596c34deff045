#!/usr/bin/env python3
"""Rewrite staged res/ trees in place so that Debian's aapt (AAPT1, Android 10) accepts them.

Usage: res-compat.py MISSING_OUT RESDIR...   (each RESDIR a staged copy of a res/ folder, never the original)
 - @id/x in layouts etc. -> @+id/x;  @navigation/x -> @xml/x
 - <dimen name="x">30%</dimen>      -> <item name="x" type="dimen" format="fraction">30%</item>
 - <id name="x"/>                    -> <item type="id" name="x"/>   (AAPT2-only shorthand)
 - <macro name="m">v</macro>          -> removed, every @macro/m replaced by v   (AAPT2-only)
 - the same <attr> twice in one <declare-styleable> -> first kept     (AAPT2 tolerates it)
 - <attr name="android:X"/> in a styleable, X not in the API-29 framework -> removed, and
   remembered in target/aapt-missing-android-attrs.txt so that android-prep.sh can add the
   R.styleable.<Styleable>_android_X index the library classes expect (see there)
 - android:X="..." attributes with X unknown to API 29 -> removed from XML files
"""
import os, re, sys, subprocess

FW = '/usr/share/android-framework-res/framework-res.apk'


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FW], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)', out))


def main(dirs, missing_out):
    known = framework_attrs()
    files = []
    for d in dirs:
        for root, _, names in os.walk(d):
            files += [os.path.join(root, n) for n in names if n.endswith('.xml')]
    texts = {f: open(f, encoding='utf-8').read() for f in files}

    macros = {}
    for f, t in texts.items():
        if '<macro' in t:
            for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', t, re.S):
                macros[m.group(1)] = m.group(2).strip()
            texts[f] = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', '', t, flags=re.S)
    for _ in range(5):  # macros may name macros
        for k, v in macros.items():
            macros[k] = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), v)

    missing = set()

    def fix_styleable(m):
        seen = set()
        body = m.group(2)

        def one(a):
            name = a.group(1)
            if name in seen:
                return ''
            seen.add(name)
            if name.startswith('android:'):
                if name[8:] not in known:
                    missing.add((m.group(1), name[8:]))
                    return ''
                return f'<attr name="{name}"/>'  # no format= redefinition of a framework attr
            return a.group(0)
        body = re.sub(r'<attr\s(?:[^>]*?\s)?name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', one, body, flags=re.S)
        return m.group(0)[:m.start(2) - m.start(0)] + body + '</declare-styleable>'

    for f, t in texts.items():
        o = t
        t = re.sub(r'<id(\s[^>]*?)\s*/>', r'<item type="id"\1/>', t)
        t = re.sub(r'<id(\s[^>]*?)>\s*</id>', r'<item type="id"\1/>', t)
        if '/values' not in f:  # AAPT1 wants @+id for ids first named later in the file
            t = re.sub(r'="@id/', '="@+id/', t)
        t = t.replace('@navigation/', '@xml/')  # see android-prep.sh: res/navigation is staged as res/xml
        # <dimen>30%</dimen>: AAPT1 wants a fraction spelled as an <item>
        t = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%p?)\s*</dimen>',
                   r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        if macros and '@macro/' in t:
            t = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
        if '<declare-styleable' in t:
            t = re.sub(r'<declare-styleable\s+name="([^"]+)"[^>]*>(.*?)</declare-styleable>', fix_styleable, t, flags=re.S)
        # android:X="..." with X unknown to API 29 (e.g. android:lStar in color state lists)
        t = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else '', t)
        # <item name="android:X"> in styles with X unknown to API 29
        t = re.sub(r'\s*<item\s+name="android:(\w+)"[^>]*>.*?</item>',
                   lambda m: m.group(0) if m.group(1) in known else '', t, flags=re.S)
        if t != o:
            open(f, 'w', encoding='utf-8').write(t)
    with open(missing_out, 'w') as fh:
        for s, a in sorted(missing):
            fh.write(f'{s} {a}\n')


if __name__ == '__main__':
    main(sys.argv[2:], sys.argv[1])
