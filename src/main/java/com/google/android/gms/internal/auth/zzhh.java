/*
 * Same accessor shape as its sibling: doubles and floats are read and stored through the zza
 * Unsafe as long and int bit patterns at offset j, and boolean access is delegated to zzhj.
 */
package com.google.android.gms.internal.auth;

import sun.misc.Unsafe;

final class zzhh extends zzhi {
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
        // zzc below branches on this same zzhj.zza flag to choose its writer.
        if (zzhj.zza) {
            return zzhj.zzq(obj, j);
        }
        return zzhj.zzr(obj, j);
    }

    @Override
    public final void zzd(Object obj, long j, double d) {
        long doubleToLongBits = Double.doubleToLongBits(d);
        Unsafe unsafe = zza;
        unsafe.putLong(obj, j, doubleToLongBits);
    }

    @Override
    public final void zze(Object obj, long j, float f) {
        // floatToIntBits maps any NaN to a single canonical int, so NaN payloads are not kept.
        int floatToIntBits = Float.floatToIntBits(f);
        Unsafe unsafe = zza;
        unsafe.putInt(obj, j, floatToIntBits);
    }

    zzhh(Unsafe unsafe) {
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
