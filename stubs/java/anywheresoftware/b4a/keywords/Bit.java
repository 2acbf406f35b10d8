// Stand-in for the B4A runtime's Bit.
package anywheresoftware.b4a.keywords;

/**
 * Unlike B4A's Bit, this stub has no Xor, ShiftLeft or ShiftRight.
 */
public class Bit {
    public static int And(int a, int b) { return a & b; }
    public static int Or(int a, int b) { return a | b; }
    public static int Not(int a) { return ~a; }
    public static int UnsignedShiftRight(int a, int s) { return a >>> s; }
}
