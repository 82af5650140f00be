/*
 * Computes a keyed digest of digestSize bytes from a type tag and two byte arrays, using whatever
 * object a constructor placed in state. Each constructor fills state and digestSize in its own
 * way. prfTyped casts state to fo.p_2, so only constructors that leave such an object there give a
 * usable instance. Other states throw ClassCastException, and the Charset constructor's null
 * throws NullPointerException. prf checks the key and address lengths and then delegates with type
 * 3. Every call updates and finalizes the same shared state object.
 */
package app.crypto;

import an.p_2;

import aq.g_2;
import aq.x_2;

import fo.f0_2;

import g9.ResponseSink;

import gh.c_2;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Date;

import jb.d_2;
import jb.j0_2;
import jb.k_2;
import jb.n_2;

public class KeyedDigestPrf implements k_2, c_2 {
    public Object state;
    public int digestSize;

    public KeyedDigestPrf(p_2 digest, int digestSizeInBytes) {
        if (digest == null) {
            throw new NullPointerException("digest == null");
        }
        this.state = g_2.a(digest);
        this.digestSize = digestSizeInBytes;
    }

    public KeyedDigestPrf(SecureRandom random, int digestSizeInBytes) {
        this.state = fo.k_2.b(random);
        this.digestSize = digestSizeInBytes;
    }

    public KeyedDigestPrf(ResponseSink sink, int digestSizeInBytes) {
        this.state = sink;
        this.digestSize = digestSizeInBytes;
    }

    public KeyedDigestPrf(Charset charset, int digestSizeInBytes) {
        this.state = null;
        this.digestSize = digestSizeInBytes;
    }

    /**
     * Only mode 2 gives a ResponseSink state. Any other value, including negatives, gives a 32-int
     * array with digestSize 0.
     */
    public KeyedDigestPrf(int mode) {
        if (mode != 2) {
            this.state = new int[32];
            this.digestSize = 0;
        } else {
            this.state = new ResponseSink(28);
            this.digestSize = 3800;
        }
    }

    public KeyedDigestPrf(int digestSizeInBytes, boolean initFromMaxDate) {
        n_2 record = new n_2();
        this.state = record;
        this.digestSize = digestSizeInBytes;
        // Date(Long.MAX_VALUE).getTime() returns Long.MAX_VALUE, which is at or above the upper
        // bound, so this path always ends with A and B at Integer.MAX_VALUE.
        if (initFromMaxDate) {
            Date date = new Date(Long.MAX_VALUE);
            long time = date.getTime();
            record.z = time;
            // clamp times outside the supported range
            if (time <= -184303902528000000L) {
                record.A = Integer.MIN_VALUE;
                record.B = Integer.MIN_VALUE;
            } else if (time >= 183882168921600000L) {
                record.A = Integer.MAX_VALUE;
                record.B = Integer.MAX_VALUE;
            } else {
                record.A = (int) d_2.h(time, 86400000L);
                d_2 temp = new n_2(record.i, j0_2.m(j0_2.e_2.FORMAT));
                temp.C(date.getTime());
                if (!temp.d_4) {
                    temp.D();
                }
                if (!temp.e) {
                    temp.a();
                    temp.e = true;
                    temp.f = true;
                }
                record.B = temp.a[19];
            }
        }
    }

    public byte[] prf(byte[] key, byte[] address) {
        // The key must be exactly digestSize bytes. With digestSize 0, only an empty key passes.
        if (key.length != digestSize) {
            throw new IllegalArgumentException("wrong key length");
        }
        if (address.length != 32) {
            throw new IllegalArgumentException("wrong address length");
        }
        return prfTyped(3, key, address);
    }

    public byte[] prfTyped(int type, byte[] data1, byte[] data2) {
        // The tag, then data1, then data2 are fed in that order, and swapping any of them changes
        // the output.
        byte[] paddedType = x_2.j(type, digestSize);
        ((fo.p_2) state).update(paddedType, 0, paddedType.length);
        ((fo.p_2) state).update(data1, 0, data1.length);
        ((fo.p_2) state).update(data2, 0, data2.length);

        byte[] out = new byte[digestSize];
        // An f0_2 state is read out through c over the whole output buffer, and any other state
        // through doFinal.
        if (state instanceof f0_2) {
            ((f0_2) state).c(out, 0, out.length);
        } else {
            ((fo.p_2) state).doFinal(out, 0);
        }
        return out;
    }

}
