/*
 * Reads and writes double, float and boolean values at offset j inside an object through the
 * Unsafe held in the inherited zza field, which the constructor hands to the parent. Floating
 * values travel as their raw int or long bits, while booleans go to zzhj helpers picked by the
 * static flag zzhj.zza.
 */
package com.google.android.gms.internal.auth;

import sun.misc.Unsafe;

final class zzhg extends zzhi {
    @Override
    public final double zza(Object obj, long j) {
        return Double.longBitsToDouble(zza.getLong(obj, j));
    }

    @Override
    public final float zzb(Object obj, long j) {
        return Float.intBitsToFloat(zza.getInt(obj, j));
    }

    @Override
    public final boolean zzf(Object obj, long j) {
        if (zzhj.zza) {
            return zzhj.zzq(obj, j);
        }
        return zzhj.zzr(obj, j);
    }

    @Override
    public final void zzd(Object obj, long j, double d) {
        // doubleToLongBits folds every NaN into one canonical bit pattern before the store.
        long doubleToLongBits = Double.doubleToLongBits(d);
        Unsafe unsafe = zza;
        unsafe.putLong(obj, j, doubleToLongBits);
    }

    @Override
    public final void zze(Object obj, long j, float f) {
        int floatToIntBits = Float.floatToIntBits(f);
        Unsafe unsafe = zza;
        unsafe.putInt(obj, j, floatToIntBits);
    }

    zzhg(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final void zzc(Object obj, long j, boolean z) {
        if (zzhj.zza) {
            zzhj.access$8300(obj, j, z);
        } else {
            zzhj.access$8600(obj, j, z);
        }
    }
}
