#!/usr/bin/env python3
"""Resolve deps/pom.xml like Gradle would and write the flat, locked list into pom.xml.

Why: Maven alone mis-resolves Android libraries. Their POMs often name AAR-only
artifacts without <type>aar</type> (Maven then looks for a .jar that does not
exist), pin sibling versions with ranges such as [1.8.0] (Maven fails with
"Could not resolve version conflict"), and expect Gradle's highest-version-wins
(Maven's nearest-wins picks older versions).

How: repeat `mvn dependency:tree` on deps/pom.xml (collection only: needs POMs,
not jars), pinning every groupId:artifactId (as jar and as aar) to the highest
version seen, until stable. Then every node becomes one direct dependency of
pom.xml, with the type its own POM declares (<packaging>aar</packaging> -> aar)
and an exclusion of *:* so Maven does no transitive resolution of its own.
The <dependencyManagement> of each library's own POM (AndroidX lists its version-aligned
group there) is applied to the artifacts of the graph, as Gradle applies the same constraints.
Kotlin-multiplatform roots (g:a with a g:a-jvm or g:a-android in the graph) and
POM-only artifacts are dropped: they hold no classes.
The pins go into a scratch copy, target/lock/pom.xml; deps/pom.xml is never rewritten.
Usage: python3 tools/lock-deps.py   (needs the registry; rerun after editing deps/pom.xml)
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SPEC = os.path.join(ROOT, 'deps', 'pom.xml')
MAIN = os.path.join(ROOT, 'pom.xml')
WORK = os.path.join(ROOT, 'target', 'lock', 'pom.xml')  # deps/pom.xml + generated pins
M2 = os.path.join(os.path.expanduser('~'), '.m2', 'repository')


def vkey(v):
    parts = []
    for p in re.split(r'[.\-]', v):
        if p.isdigit():
            parts.append((2, int(p), ''))
        else:
            q = p.lower()
            rank = {'alpha': -3, 'beta': -2, 'rc': -1}.get(re.sub(r'\d+$', '', q), 0)
            parts.append((1 if rank == 0 else 0, rank, q))
    return parts


def write_pins(pins):
    spec = open(SPEC).read()
    if '<!--PINS-->' not in spec:
        sys.exit('deps/pom.xml needs a <!--PINS--> line inside <dependencyManagement><dependencies>')
    lines = []
    for (g, a, t), v in sorted(pins.items()):
        typ = '' if t == 'jar' else f'<type>{t}</type>'
        lines.append(f'      <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>'
                     f'<version>{v}</version>{typ}</dependency>')
    open(WORK, 'w').write(spec.replace('<!--PINS-->', '\n'.join(lines)))


def packaging(g, a, v):
    pom = os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.pom')
    m = re.search(r'<packaging>\s*([^<\s]+)\s*</packaging>', open(pom).read())
    return m.group(1) if m else 'jar'


def constraints(g, a, v):
    """<dependencyManagement> of a library's own POM: AndroidX lists its whole version-aligned
    group there (Gradle reads the same as constraints from the .module file)."""
    pom = os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.pom')
    if not os.path.exists(pom):
        return []
    dm = re.search(r'<dependencyManagement>(.*?)</dependencyManagement>', open(pom).read(), re.S)
    res = []
    for d in re.findall(r'<dependency>(.*?)</dependency>', dm.group(1) if dm else '', re.S):
        f = {k: (re.search(rf'<{k}>\s*([^<\s]+)\s*</{k}>', d) or [None, None])[1]
             for k in ('groupId', 'artifactId', 'version', 'scope')}
        if f['scope'] != 'import' and f['version'] and '$' not in f['version']:
            res.append((f['groupId'], f['artifactId'], f['version'].strip('[]')))
    return res


def main():
    os.makedirs(os.path.dirname(WORK), exist_ok=True)
    pins = {}
    for _ in range(60):
        write_pins(pins)
        out = subprocess.run(['mvn', '-B', '-f', WORK, 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree', '-Dverbose'],
                             capture_output=True, text=True).stdout
        m = re.search(r'Could not resolve version conflict among \[(.*?)\] ->', out)
        if m:
            for chain in m.group(1).split(', '):
                g, a, t, v = chain.split(' -> ')[-1].split(':')
                v = v.strip('[]()').split(',')[0]
                for tt in ('jar', 'aar'):
                    if vkey(v) > vkey(pins.get((g, a, tt), '0')):
                        pins[(g, a, tt)] = v
            continue
        if 'BUILD SUCCESS' not in out:
            sys.exit(out[-4000:])
        nodes = {}
        for line in out.splitlines():
            m = re.match(r'\[INFO\] [|+\\\- ]*\(?([\w.\-]+:[\w.\-]+:\w+(?::[\w.\-]+)?:[\w.\-]+:\w+)(.*)$', line)
            if not m:
                continue
            f = m.group(1).split(':')
            g, a, t, v = f[0], f[1], f[2], f[-2]
            if a == 'deps-spec':
                continue
            seen = nodes.setdefault((g, a), [])
            seen.append((v, t))
            r = re.search(r'version managed from \[?([\w.\-]+)', m.group(2))
            if r:
                seen.append((r.group(1), t))
        # Gradle semantics: a library's constraints raise the versions of its group mates that are in the graph
        for (g, a), seen in list(nodes.items()):
            best = max((v for v, _ in seen), key=vkey)
            for cg, ca, cv in constraints(g, a, best):
                if (cg, ca) in nodes:
                    nodes[(cg, ca)].append((cv, nodes[(cg, ca)][0][1]))
        changed = False
        for (g, a), seen in nodes.items():
            best = max((v for v, _ in seen), key=vkey)
            if any(v != best for v, _ in seen) or any(pins.get((g, a, t), best) != best for t in ('jar', 'aar')):
                for t in ('jar', 'aar'):
                    if vkey(best) > vkey(pins.get((g, a, t), '0')):
                        pins[(g, a, t)] = best
                        changed = True
        if not changed:
            missing = sorted(set(re.findall(r'The POM for (\S+) is missing', out)))
            if missing:  # only once the pins are stable: a higher pin may replace an unserved version
                sys.exit('not served (pick other versions in deps/pom.xml):\n  ' + '\n  '.join(missing))
            break
    else:
        sys.exit('no fixed point')
    names = {a for (_, a) in nodes}
    out = []
    for (g, a), seen in sorted(nodes.items()):
        if a + '-jvm' in names or a + '-android' in names:
            continue  # KMP root: metadata only
        v = max((v for v, _ in seen), key=vkey)
        if packaging(g, a, v) == 'pom':
            continue  # POM-only (e.g. kotlin-stdlib-common 2.x): nothing to put on the class path
        t = 'aar' if packaging(g, a, v) == 'aar' or any(tt == 'aar' for _, tt in seen) else 'jar'
        typ = '' if t == 'jar' else '<type>aar</type>'
        out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'{typ}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion>'
                   f'</exclusions></dependency>')
    main_pom = open(MAIN).read()
    main_pom, n = re.subn(r'(<!-- BEGIN locked deps.*?-->\n).*?\s*<!-- END locked deps -->',
                          lambda m: m.group(1) + '\n'.join(out) + '\n    <!-- END locked deps -->', main_pom, flags=re.S)
    if n != 1:
        sys.exit('markers not found in pom.xml')
    open(MAIN, 'w').write(main_pom)
    print(f'{len(out)} locked dependencies written to pom.xml')
    # a KMP root whose platform variant is not in the graph holds no classes: say so
    subprocess.run(['mvn', '-B', '-q', '-f', MAIN, 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve'],
                   check=True, stdout=subprocess.DEVNULL)
    import zipfile
    for line in out:
        g, a, v = re.search(r'<groupId>(.*?)</groupId><artifactId>(.*?)</artifactId><version>(.*?)</version>', line).groups()
        jar = os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.jar')
        if '<type>aar' not in line and os.path.exists(jar):
            names = zipfile.ZipFile(jar).namelist()
            if 'META-INF/kotlin-project-structure-metadata.json' in names and not any(n.endswith('.class') for n in names):
                print(f'WARNING {g}:{a}:{v} is a Kotlin-multiplatform root without classes: '
                      f'add {a}-android (aar) or {a}-jvm to deps/pom.xml')


if __name__ == '__main__':
    main()
