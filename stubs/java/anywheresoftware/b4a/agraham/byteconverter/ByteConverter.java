// Stand-in for the ByteConverter library: hex text to bytes, and bytes to big-endian ints.
package anywheresoftware.b4a.agraham.byteconverter;

public class ByteConverter {
    public byte[] HexToBytes(String hex) {
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    /** Each 4 bytes make one int, most significant first; trailing bytes that make no whole int are left out. */
    public int[] IntsFromBytes(byte[] b) {
        int[] r = new int[b.length / 4];
        for (int i = 0; i < r.length; i++)
            r[i] = (b[4 * i] & 0xff) << 24 | (b[4 * i + 1] & 0xff) << 16 | (b[4 * i + 2] & 0xff) << 8 | (b[4 * i + 3] & 0xff);
        return r;
    }
}
