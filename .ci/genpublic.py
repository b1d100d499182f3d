#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml and ids.xml: every resource that src/main/res defines is pinned to the
value that the project's committed R classes give it (com.galnovel.psychological.R first). Run from the repo root."""
import glob, os, re, sys, collections

RES = "src/main/res"
VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style", "array": "array",
              "string-array": "array", "integer-array": "array", "integer": "integer", "attr": "attr", "bool": "bool"}

values = collections.defaultdict(dict)  # type -> name -> value
for path in sorted(glob.glob("src/main/java/**/R.java", recursive=True),
                   key=lambda p: "psychological" not in p):
    kind = None
    for line in open(path, encoding="utf-8"):
        c = re.match(r"\s*public static final class (\w+)", line)
        if c:
            kind = c.group(1)
            continue
        v = re.match(r"\s*(?:public static final int )?(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", line)
        if v and kind and kind != "styleable":
            values[kind].setdefault(v.group(1), int(v.group(2), 0))

defined = collections.defaultdict(set)
for path in glob.glob(RES + "/*/*"):
    folder = os.path.basename(os.path.dirname(path)).split("-")[0]
    name = os.path.basename(path)
    if folder == "values":
        if name in ("public.xml", "ids.xml"):
            continue
        text = open(path, encoding="utf-8").read()
        text = re.sub(r"<declare-styleable.*?</declare-styleable>", "", text, flags=re.S)
        for tag, name in re.findall(r"<([\w-]+)\s[^>]*?name=\"([\w.]+)\"", text):
            if tag in VALUE_TAGS:
                defined[VALUE_TAGS[tag]].add(name.replace(".", "_") if tag != "style" else name)
            elif tag == "item":
                t = re.search(r"<item\s[^>]*type=\"(\w+)\"[^>]*name=\"%s\"" % re.escape(name), text)
                if t:
                    defined[t.group(1)].add(name)
    else:
        defined[folder].add(name.split(".")[0])
    if name.endswith(".xml"):
        for ident in re.findall(r"@\+id/(\w+)", open(path, encoding="utf-8").read()):
            defined["id"].add(ident)

problems = []
entries = []
for kind in sorted(defined):
    seen = {}
    for name in sorted(defined[kind]):
        value = values[kind].get(name.replace(".", "_"))
        if value is None:
            problems.append("no R value for %s/%s" % (kind, name))
            continue
        if value in seen:
            problems.append("%s/%s and %s share 0x%08x" % (kind, name, seen[value], value))
        seen[value] = name
        entries.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, value))
with open(RES + "/values/public.xml", "w", encoding="utf-8") as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % "\n".join(entries))
with open(RES + "/values/ids.xml", "w", encoding="utf-8") as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n'
              % "\n".join('    <item type="id" name="%s"/>' % n for n in sorted(defined["id"])
                          if n.replace(".", "_") in values["id"]))
for p in problems:
    print(p)
sys.exit(1 if problems else 0)
