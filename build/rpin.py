"""Pins the hand-written R numbers for aapt, and checks aapt's table against them.
  rpin.py pin OUT_VALUES APP_RES AAR_DIR   writes ids.xml and public.xml
  rpin.py check AAPT_R_JAVA                fails when a hand-written number differs or a used field is missing
"""
import os, re, sys, glob
import xml.etree.ElementTree as ET

HAND = ["src/main/java/com/veltenor/fakvevideocall/videocalling/R.java", "src/main/java/ai/ad/sk/R.java"]

def fields(path, kind=r"public static (?:final )?int"):
    cls, out = None, []
    for line in open(path):
        m = re.search(r"class (\w+)", line)
        if m and m.group(1) != "R":
            cls = m.group(1)
        m = re.search(kind + r"\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", line)
        if m and cls:
            out.append((cls, "id" if cls == "ViewIds" else cls, m.group(1), int(m.group(2), 0)))
    return out

def defined(res):
    names = set()
    for d in os.listdir(res):
        kind = d.split("-")[0]
        for f in os.listdir(os.path.join(res, d)):
            if kind != "values":
                names.add((kind, f.split(".")[0]))
            else:
                for e in ET.parse(os.path.join(res, d, f)).getroot():
                    if e.get("name"):
                        names.add((e.get("type") if e.tag == "item" else e.tag, e.get("name")))
    return names

def source():
    return "".join(open(p, encoding="utf-8").read() for p in glob.glob("src/main/java/**/*.java", recursive=True))

def pin(out, res, aars):
    have, seen, public = defined(res), {}, []
    ids = set()
    for path in glob.glob(res + "/**/*.xml", recursive=True) + glob.glob(aars + "/*/res/**/*.xml", recursive=True):
        ids.update(re.findall(r"@\+id/([\w.]+)", open(path, encoding="utf-8", errors="replace").read()))
    taken = {}
    for path in HAND:
        for cls, t, name, value in fields(path):
            if seen.setdefault((t, name), value) != value:
                sys.exit(f"R: {t}/{name} has two numbers")
            if ((t, name) in have or t == "id") and value not in taken:
                taken[value] = (t, name)
                public.append((t, name, value))
    ids.update(n for t, n, v in public if t == "id")
    with open(out + "/ids.xml", "w") as f:
        f.write("<resources>\n" + "".join(f'<item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")
    with open(out + "/public.xml", "w") as f:
        f.write("<resources>\n" + "".join(f'<public type="{t}" name="{n}" id="0x{v:08x}"/>\n' for t, n, v in public) + "</resources>\n")

def check(aapt_r):
    table = {(t, n): v for _, t, n, v in fields(aapt_r, r"public static final int")}
    code = source()
    bad, aliases = [], {}
    for (t, n), v in table.items():
        aliases.setdefault(t, set()).add(v)
    for path in HAND:
        for cls, t, name, value in fields(path):
            if (t, name) in table and table[(t, name)] != value and value not in aliases.get(t, ()):
                bad.append(f"{path}: {cls}.{name} = {value:#x}, aapt gives {table[(t, name)]:#x}")
            elif (t, name) not in table and value not in aliases.get(t, ()) and re.search(rf"\b{cls}\.{name}\b", code):
                bad.append(f"{path}: {cls}.{name} is used but no resource defines it")
    if bad:
        sys.exit("\n".join(bad))

if __name__ == "__main__":
    pin(*sys.argv[2:]) if sys.argv[1] == "pin" else check(sys.argv[2])
