#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins each resource that src/main/res defines, and one
library resource of every other numbered type, to the number that the first commit's id classes
give it (app/res2/*.java, app/res/StringIds.java, app/resources*/*.java).
Run by hand from the project's root after adding resources: python3 build/pin-ids.py"""
import glob, os, re

# anim (0x01 in the first commit) is left out: aapt 1 requires attr to be the first type
TYPES = {0x03: 'array', 0x06: 'color', 0x07: 'dimen', 0x08: 'drawable', 0x0a: 'id',
         0x0b: 'integer', 0x0d: 'layout', 0x12: 'raw', 0x13: 'string', 0x16: 'xml'}
SRC = 'src/main/java'
classes = glob.glob(f'{SRC}/app/res2/*.java') + glob.glob(f'{SRC}/app/res/*.java') + \
    glob.glob(f'{SRC}/app/resources*/*.java')
if os.path.isdir('pending'):
    classes += glob.glob(f'pending/{SRC}/app/res2/*.java') + glob.glob(f'pending/{SRC}/app/res/*.java') + \
        glob.glob(f'pending/{SRC}/app/resources*/*.java')
pins = {}
for f in classes:
    for name, value in re.findall(r'static\s+(?:final\s+)?int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', open(f).read()):
        v = int(value, 0)
        if v >> 24 == 0x7f and (v >> 16) & 0xff in TYPES:
            pins[(TYPES[(v >> 16) & 0xff], name)] = v

# what the project's own res defines
defined = set()
for f in glob.glob('src/main/res/*/*'):
    folder = os.path.basename(os.path.dirname(f)).split('-')[0]
    if folder == 'values':
        text = open(f).read()
        for tag, name in re.findall(r'<(string|color|dimen|integer|string-array|array|integer-array)\s+name="([^"]+)"', text):
            defined.add(({'string-array': 'array', 'integer-array': 'array'}.get(tag, tag), name))
        for t, name in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text):
            defined.add((t, name))
    else:
        defined.add((folder, os.path.basename(f).split('.')[0]))
        if f.endswith('.xml'):
            defined.update(('id', i) for i in re.findall(r'@\+id/(\w+)', open(f).read()))

# library resources, from each AAR's R.txt (after a build)
library = set()
for f in glob.glob('target/aar/*/R.txt'):
    for line in open(f):
        p = line.split()
        if len(p) >= 3 and p[0] == 'int':
            library.add((p[1], p[2]))

chosen = {k: v for k, v in pins.items() if k in defined}
for t in sorted(set(TYPES.values())):
    if not any(k[0] == t for k in chosen):
        cands = sorted((v, k) for k, v in pins.items() if k[0] == t and k in library)
        if cands:
            chosen[cands[0][1]] = cands[0][0]
with open('src/main/res/values/public.xml', 'w') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- written by build/pin-ids.py -->\n<resources>\n')
    for (t, name), v in sorted(chosen.items(), key=lambda kv: kv[1]):
        out.write(f'    <public type="{t}" name="{name}" id="0x{v:08x}"/>\n')
    out.write('</resources>\n')
missing = sorted(k for k in defined if k not in pins and k[0] in TYPES.values() and k[0] != 'id')
print(f'{len(chosen)} pins; defined but not numbered: {missing}')
