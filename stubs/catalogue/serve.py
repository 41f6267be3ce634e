#!/usr/bin/env python3
# Stand-in for the app's remote catalogue server: builds sample animation zips with Debian's ffmpeg
# and serves them, with the catalogue JSON, over HTTP on 127.0.0.1.
import argparse, functools, json, os, shutil, subprocess, sys, tempfile, zipfile
from http.server import SimpleHTTPRequestHandler, ThreadingHTTPServer

CATEGORIES = {"Love": ["Love_Hearts", "Love_Roses"], "Birthday": ["Birthday_Cake", "Birthday_Balloons"]}
TRENDING = ["Trend_Sunset", "Trend_Friends", "Trend_Travel"]
FPS, FRAMES, W, H, IW, IH = 30, 90, 360, 640, 360, 320


def ffmpeg(*args):
    subprocess.run(["ffmpeg", "-v", "error", "-y", *args], check=True)


def prop(start, end):
    ease = {"i": {"x": [0.667], "y": [1]}, "o": {"x": [0.333], "y": [0]}}
    return {"a": 1, "k": [dict(t=0, s=start, **ease), {"t": FRAMES, "s": end}]}


def image_layer(ind, ref, p0, p1, s0, s1):
    ks = {"o": {"a": 0, "k": 100}, "r": {"a": 0, "k": 0}, "a": {"a": 0, "k": [IW / 2, IH / 2, 0]},
          "p": prop(p0, p1), "s": prop(s0, s1)}
    return {"ddd": 0, "ind": ind, "ty": 2, "nm": ref, "refId": ref, "sr": 1, "ks": ks, "ao": 0,
            "ip": 0, "op": FRAMES, "st": 0, "bm": 0}


def lottie():
    solid = {"ddd": 0, "ind": 3, "ty": 1, "nm": "bg", "sr": 1, "sc": "#202040", "sw": W, "sh": H, "ao": 0,
             "ks": {"o": {"a": 0, "k": 100}, "r": {"a": 0, "k": 0}, "p": {"a": 0, "k": [W / 2, H / 2, 0]},
                    "a": {"a": 0, "k": [W / 2, H / 2, 0]}, "s": {"a": 0, "k": [100, 100, 100]}},
             "ip": 0, "op": FRAMES, "st": 0, "bm": 0}
    return {"v": "5.7.4", "fr": FPS, "ip": 0, "op": FRAMES, "w": W, "h": H, "nm": "sample", "ddd": 0,
            "assets": [{"id": "image_%d" % i, "w": IW, "h": IH, "u": "images/", "p": "img_%d.png" % i, "e": 0}
                       for i in range(2)],
            "layers": [image_layer(1, "image_0", [180, 160, 0], [180, 480, 0], [80, 80, 100], [100, 100, 100]),
                       image_layer(2, "image_1", [180, 480, 0], [180, 160, 0], [100, 100, 100], [70, 70, 100]),
                       solid]}


def make_media(d):
    with open(os.path.join(d, "anim.json"), "w") as f:
        json.dump(lottie(), f)
    with open(os.path.join(d, "template.txt"), "w") as f:
        json.dump({"data": [{"id": "image_%d" % i, "w": str(IW), "h": str(IH)} for i in range(2)]}, f)
    # Left half: a coloured square moving about; right half: its white-on-black alpha mask.
    ffmpeg("-f", "lavfi", "-i", "color=c=black:s=360x640:r=30:d=3", "-f", "lavfi", "-i", "color=c=white:s=120x120:r=30:d=3",
           "-filter_complex", "[0][1]overlay=x='40+t*60':y='260+120*sin(2*PI*t/3)',split[m][mask];"
           "[m]colorchannelmixer=rr=1:gg=0.35:bb=0.6[col];[col][mask]hstack,format=yuv420p",
           "-c:v", "libx264", "-preset", "ultrafast", os.path.join(d, "overlay.mp4"))
    ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=3", "-c:a", "libmp3lame", os.path.join(d, "bgmusic.mp3"))
    ffmpeg("-f", "lavfi", "-i", "testsrc2=s=360x640:r=30:d=2", "-pix_fmt", "yuv420p", "-c:v", "libx264",
           "-crf", "35", os.path.join(d, "preview.mp4"))
    ffmpeg("-f", "lavfi", "-i", "testsrc2=s=180x320", "-frames:v", "1", os.path.join(d, "thumb.png"))


def build(out):
    if os.path.exists(os.path.join(out, ".built")):
        return
    os.makedirs(out, exist_ok=True)
    with tempfile.TemporaryDirectory() as media:
        make_media(media)
        files = ["anim.json", "template.txt", "overlay.mp4", "bgmusic.mp3", "preview.mp4"]
        for name in TRENDING + [a for names in CATEGORIES.values() for a in names]:
            with zipfile.ZipFile(os.path.join(out, name + ".zip"), "w", zipfile.ZIP_DEFLATED) as z:
                z.writestr(name + "/", "")
                for f in files:
                    z.write(os.path.join(media, f), name + "/" + f)
            shutil.copy(os.path.join(media, "thumb.png"), os.path.join(out, name + ".png"))
        for cat in CATEGORIES:
            shutil.copy(os.path.join(media, "thumb.png"), os.path.join(out, "icon_" + cat + ".png"))
    open(os.path.join(out, ".built"), "w").close()


def catalogue(root):
    anim = lambda n: {"name": n, "thumbnail": root + n + ".png", "fps": str(FPS), "anim_data": root + n + ".zip"}
    return {"trending": [anim(n) for n in TRENDING],
            "zips": [{"name": c, "icon": root + "icon_" + c + ".png", "animations": [anim(n) for n in names]}
                     for c, names in CATEGORIES.items()]}


def catalogue_url(port):
    # The app takes the first 39 characters as the Retrofit base URL, so pad a folder to fill them.
    root = "http://127.0.0.1:%d/" % port
    return root, root + ("catalogue" + "0" * 30)[:38 - len(root)] + "/catalogue.json"


class Handler(SimpleHTTPRequestHandler):
    fail = False

    def do_GET(self):
        root, url = catalogue_url(self.server.server_port)
        if self.path != url[len(root) - 1:]:
            return super().do_GET()
        if self.fail:
            return self.send_error(500)
        body = json.dumps(catalogue(root)).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def list_directory(self, path):
        self.send_error(404)


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--out", default=os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "..", "target", "catalogue"))
    ap.add_argument("--port", type=int, default=0)
    ap.add_argument("--db")
    ap.add_argument("--fail", action="store_true")
    ap.add_argument("--build-only", action="store_true")
    args = ap.parse_args()
    build(args.out)
    if args.build_only:
        return
    Handler.fail = args.fail
    server = ThreadingHTTPServer(("127.0.0.1", args.port), functools.partial(Handler, directory=args.out))
    port = server.server_port
    if args.db:
        with open(args.db, "w") as f:
            json.dump({"baseUrl": catalogue_url(port)[1]}, f)
    print("PORT %d" % port, flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
