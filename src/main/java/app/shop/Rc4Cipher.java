/*
 * Applies RC4 with a fixed key held in the code, changing the given array in place and returning
 * that same array. Each call starts a new state, so the keystream always begins from its start and
 * running the output through again restores the input. Null input gives null.
 */
package app.shop;

public final class Rc4Cipher {
    public static byte[] rc4Crypt(byte[] data) {
        if (data == null) {
            return null;
        }
        Rc4State state = new Rc4State();
        for (int i = 0; i < 256; i++) {
            state.sbox[i] = i;
        }
        state.i = 0;
        state.j = 0;
        // Key scheduling
        int keyIndex = 0;
        int j = 0;
        // Key scheduling takes one key character per step, cycling keyIndex through 0..255; if
        // charAt throws, the method returns null.
        for (int i = 0; i < 256; i++) {
            try {
                char charAt = "QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK".charAt(keyIndex);
                j = (charAt + state.sbox[i] + j) % 256;
                int tmp = state.sbox[i];
                state.sbox[i] = state.sbox[j];
                state.sbox[j] = tmp;
                keyIndex = (keyIndex + 1) % 256;
            } catch (Exception e) {
                state = null;
                break;
            }
        }
        if (state == null) {
            return null;
        }
        int x = state.i;
        int y = state.j;
        // Each byte is XORed with the next keystream byte taken from the swapped table. The final
        // i and j are saved on a state that is then discarded.
        for (int n = 0; n < data.length; n++) {
            x = (x + 1) % 256;
            y = (state.sbox[x] + y) % 256;
            int tmp = state.sbox[x];
            state.sbox[x] = state.sbox[y];
            state.sbox[y] = tmp;
            data[n] = (byte) (data[n] ^ (state.sbox[(state.sbox[x] + state.sbox[y]) % 256]));
        }
        state.i = x;
        state.j = y;
        return data;
    }

    public static final class Rc4State  {
        public int i;
        public int j;
        public int[] sbox;

        public Rc4State() {
            this.sbox = new int[256];
        }
    }

}
