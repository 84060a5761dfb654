/*
 * Stand-in for the two native libraries the app loads and that can't be had here: libencrypt
 * (com.dalrolio.sdk.encrypt.EPEncrypt) and libnative-lib (com.galsaren.android.encrypt.JNIencrypt).
 * Built by the build with the machine's gcc (tools/native.sh). Each call does real work on its
 * input: signs is a digest (FNV-1a 64 of "module:text", as hex), encrypt/decrypt a reversible
 * transform (each byte XOR-ed with a position-dependent key, as hex), and checkDeviceDebug answers
 * plainly that the device is not in debug mode.
 */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static const char HEX[] = "0123456789abcdef";

static unsigned char key_at(size_t i) {
    return (unsigned char) (0x5a ^ (i * 31u));
}

static jstring transform_to_hex(JNIEnv *env, jstring input) {
    if (input == NULL) return NULL;
    const char *in = (*env)->GetStringUTFChars(env, input, NULL);
    size_t n = strlen(in);
    char *out = malloc(n * 2 + 1);
    for (size_t i = 0; i < n; i++) {
        unsigned char b = (unsigned char) in[i] ^ key_at(i);
        out[i * 2] = HEX[b >> 4];
        out[i * 2 + 1] = HEX[b & 15];
    }
    out[n * 2] = 0;
    (*env)->ReleaseStringUTFChars(env, input, in);
    jstring result = (*env)->NewStringUTF(env, out);
    free(out);
    return result;
}

static int hex_value(char c) {
    if (c >= '0' && c <= '9') return c - '0';
    if (c >= 'a' && c <= 'f') return c - 'a' + 10;
    if (c >= 'A' && c <= 'F') return c - 'A' + 10;
    return -1;
}

JNIEXPORT jstring JNICALL Java_com_dalrolio_sdk_encrypt_EPEncrypt_encrypt(JNIEnv *env, jclass cls, jstring input) {
    return transform_to_hex(env, input);
}

/* The inverse of encrypt; null for text that encrypt can't have made. */
JNIEXPORT jstring JNICALL Java_com_dalrolio_sdk_encrypt_EPEncrypt_decrypt(JNIEnv *env, jclass cls, jstring input) {
    if (input == NULL) return NULL;
    const char *in = (*env)->GetStringUTFChars(env, input, NULL);
    size_t n = strlen(in);
    jstring result = NULL;
    if (n % 2 == 0) {
        char *out = malloc(n / 2 + 1);
        size_t i = 0;
        for (; i < n / 2; i++) {
            int hi = hex_value(in[i * 2]), lo = hex_value(in[i * 2 + 1]);
            if (hi < 0 || lo < 0) break;
            out[i] = (char) (((hi << 4) | lo) ^ key_at(i));
        }
        out[i] = 0;
        if (i == n / 2) result = (*env)->NewStringUTF(env, out);
        free(out);
    }
    (*env)->ReleaseStringUTFChars(env, input, in);
    return result;
}

JNIEXPORT jstring JNICALL Java_com_dalrolio_sdk_encrypt_EPEncrypt_signs(JNIEnv *env, jclass cls, jint module, jstring text) {
    uint64_t hash = 1469598103934665603ULL;
    char prefix[16];
    snprintf(prefix, sizeof prefix, "%d:", (int) module);
    for (const char *p = prefix; *p; p++) hash = (hash ^ (unsigned char) *p) * 1099511628211ULL;
    if (text != NULL) {
        const char *in = (*env)->GetStringUTFChars(env, text, NULL);
        for (const char *p = in; *p; p++) hash = (hash ^ (unsigned char) *p) * 1099511628211ULL;
        (*env)->ReleaseStringUTFChars(env, text, in);
    }
    char out[17];
    for (int i = 15; i >= 0; i--, hash >>= 4) out[i] = HEX[hash & 15];
    out[16] = 0;
    return (*env)->NewStringUTF(env, out);
}

JNIEXPORT jboolean JNICALL Java_com_dalrolio_sdk_encrypt_EPEncrypt_checkDeviceDebug(JNIEnv *env, jclass cls, jstring key) {
    return JNI_FALSE;
}

JNIEXPORT jstring JNICALL Java_com_dalrolio_sdk_encrypt_EPEncrypt_stringFromJNI(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "encrypt stand-in");
}

JNIEXPORT jstring JNICALL Java_com_galsaren_android_encrypt_JNIencrypt_encrypt(JNIEnv *env, jobject self, jstring input) {
    return transform_to_hex(env, input);
}
