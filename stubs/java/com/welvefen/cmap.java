// Stand-in for the B4X colour-map class compiled into the app (com.welvefen.cmap): median-cut (MMCQ) colour quantization for colourthief.
package com.welvefen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import b4a.example.bitmapcreator;

public class cmap extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welvefen.cmap");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    /** Channels are reduced to 5 bits, so the colour space is a 32x32x32 grid of cells. */
    private static final int SIGBITS = 5, RSHIFT = 8 - SIGBITS, SIDE = 1 << SIGBITS;
    /** The first part of the boxes is split by pixel count, the rest by count times volume. */
    private static final double FRACT_BY_POPULATION = 0.75;

    /** A box of grid cells: bounds per channel (inclusive), its pixel count and summed channels. */
    private static final class VBox {
        int r1, r2, g1, g2, b1, b2;
        long count, rsum, gsum, bsum;

        long volume() { return (long) (r2 - r1 + 1) * (g2 - g1 + 1) * (b2 - b1 + 1); }
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    private ArrayList<VBox> boxes;
    private long[] histo, rs, gs, bs;

    public String _class_globals() throws Exception {
        boxes = null;
        return "";
    }

    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return "";
    }

    private static int index(int r, int g, int b) { return (r << (2 * SIGBITS)) + (g << SIGBITS) + b; }

    /**
     * Splits the colour space of the pixels (a List of bitmapcreator._argbcolor) into at most
     * maxColors boxes. Returns this map, or an uninitialized one when there is nothing to quantize.
     */
    public cmap _quantize(List _pixels, int _maxcolors) throws Exception {
        if (!_pixels.IsInitialized() || _pixels.getSize() == 0 || _maxcolors < 1) return new cmap();
        histo = new long[1 << (3 * SIGBITS)];
        rs = new long[histo.length];
        gs = new long[histo.length];
        bs = new long[histo.length];
        for (int i = 0; i < _pixels.getSize(); i++) {
            bitmapcreator._argbcolor c = (bitmapcreator._argbcolor) _pixels.Get(i);
            int idx = index(c.r >> RSHIFT, c.g >> RSHIFT, c.b >> RSHIFT);
            histo[idx]++;
            rs[idx] += c.r;
            gs[idx] += c.g;
            bs[idx] += c.b;
        }
        VBox all = new VBox();
        all.r1 = all.g1 = all.b1 = 0;
        all.r2 = all.g2 = all.b2 = SIDE - 1;
        boxes = new ArrayList<VBox>();
        boxes.add(shrink(all));
        split((int) Math.ceil(FRACT_BY_POPULATION * _maxcolors), new Comparator<VBox>() {
            public int compare(VBox a, VBox b) { return Long.compare(a.count, b.count); }
        });
        split(_maxcolors, new Comparator<VBox>() {
            public int compare(VBox a, VBox b) { return Double.compare((double) a.count * a.volume(), (double) b.count * b.volume()); }
        });
        Collections.sort(boxes, new Comparator<VBox>() {
            public int compare(VBox a, VBox b) { return Long.compare(b.count, a.count); }
        });
        return this;
    }

    /** Splits the largest splittable box (by the comparator) until there are target boxes. */
    private void split(int target, Comparator<VBox> cmp) {
        while (boxes.size() < target) {
            VBox best = null;
            for (VBox v : boxes)
                if (v.volume() > 1 && (best == null || cmp.compare(v, best) > 0)) best = v;
            if (best == null) return;
            boxes.remove(best);
            VBox[] parts = cut(best);
            boxes.add(parts[0]);
            boxes.add(parts[1]);
        }
    }

    /** Cuts the box across its longest side near the median of its pixels; both halves hold pixels. */
    private VBox[] cut(VBox v) {
        int dr = v.r2 - v.r1, dg = v.g2 - v.g1, db = v.b2 - v.b1;
        int axis = dr >= dg && dr >= db ? 0 : dg >= db ? 1 : 2;
        int lo = axis == 0 ? v.r1 : axis == 1 ? v.g1 : v.b1, hi = axis == 0 ? v.r2 : axis == 1 ? v.g2 : v.b2;
        long sum = 0;
        int at = hi - 1;
        for (int s = lo; s < hi; s++) {
            sum += slice(v, axis, s);
            if (sum * 2 >= v.count) { at = s; break; }
        }
        // the cut moves from the median halfway towards the farther end, so tight clusters stay whole
        int left = at - lo, right = hi - at;
        at = left <= right ? Math.min(hi - 1, at + right / 2) : Math.max(lo, at - 1 - left / 2);
        VBox a = copy(v), b = copy(v);
        if (axis == 0) { a.r2 = at; b.r1 = at + 1; }
        else if (axis == 1) { a.g2 = at; b.g1 = at + 1; }
        else { a.b2 = at; b.b1 = at + 1; }
        return new VBox[] {shrink(a), shrink(b)};
    }

    private long slice(VBox v, int axis, int s) {
        long n = 0;
        for (int r = axis == 0 ? s : v.r1; r <= (axis == 0 ? s : v.r2); r++)
            for (int g = axis == 1 ? s : v.g1; g <= (axis == 1 ? s : v.g2); g++)
                for (int b = axis == 2 ? s : v.b1; b <= (axis == 2 ? s : v.b2); b++)
                    n += histo[index(r, g, b)];
        return n;
    }

    private static VBox copy(VBox v) {
        VBox c = new VBox();
        c.r1 = v.r1; c.r2 = v.r2; c.g1 = v.g1; c.g2 = v.g2; c.b1 = v.b1; c.b2 = v.b2;
        return c;
    }

    /** Narrows the box to the cells that hold pixels and sums its pixels. */
    private VBox shrink(VBox v) {
        int r1 = SIDE, r2 = -1, g1 = SIDE, g2 = -1, b1 = SIDE, b2 = -1;
        long n = 0, sr = 0, sg = 0, sb = 0;
        for (int r = v.r1; r <= v.r2; r++)
            for (int g = v.g1; g <= v.g2; g++)
                for (int b = v.b1; b <= v.b2; b++) {
                    int i = index(r, g, b);
                    if (histo[i] == 0) continue;
                    n += histo[i]; sr += rs[i]; sg += gs[i]; sb += bs[i];
                    r1 = Math.min(r1, r); r2 = Math.max(r2, r);
                    g1 = Math.min(g1, g); g2 = Math.max(g2, g);
                    b1 = Math.min(b1, b); b2 = Math.max(b2, b);
                }
        VBox s = new VBox();
        s.r1 = r1; s.r2 = r2; s.g1 = g1; s.g2 = g2; s.b1 = b1; s.b2 = b2;
        s.count = n; s.rsum = sr; s.gsum = sg; s.bsum = sb;
        return s;
    }

    /** The mean colour of each box (opaque bitmapcreator._argbcolor), keyed 0, 1, ... most pixels first. */
    public Map _palette() throws Exception {
        Map m = new Map();
        m.Initialize();
        if (boxes == null) return m;
        for (int i = 0; i < boxes.size(); i++) {
            VBox v = boxes.get(i);
            bitmapcreator._argbcolor c = new bitmapcreator._argbcolor();
            c.Initialize();
            c.a = 255;
            c.r = (int) Math.round((double) v.rsum / v.count);
            c.g = (int) Math.round((double) v.gsum / v.count);
            c.b = (int) Math.round((double) v.bsum / v.count);
            m.Put(i, c);
        }
        return m;
    }
}
