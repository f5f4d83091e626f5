/*
 * Stands in for the app's libnative-lib: the JNI methods return the app's server addresses. The
 * server is read from the "bezzerflix.server" system property, else the BEZZERFLIX_SERVER
 * environment variable, else http://127.0.0.1:8080 (the stand-in server on this machine).
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

static jstring server_url(JNIEnv *env, const char *path) {
    char buf[1024];
    const char *server = NULL;
    jstring prop = NULL;
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    prop = (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, "bezzerflix.server"));
    if (prop != NULL) server = (*env)->GetStringUTFChars(env, prop, NULL);
    if (server == NULL) server = getenv("BEZZERFLIX_SERVER");
    snprintf(buf, sizeof buf, "%s%s", server != NULL ? server : "http://127.0.0.1:8080", path);
    if (prop != NULL) (*env)->ReleaseStringUTFChars(env, prop, server);
    return (*env)->NewStringUTF(env, buf);
}

/* Name of the content zip and of the folder it is extracted to. */
JNIEXPORT jstring JNICALL Java_com_brabelix_ui_Buzzerflix_1SplashActivity_AppDb(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "content");
}

/* Location look-up answering the 12 keys of strings_keys.xml (key_loc_*). */
JNIEXPORT jstring JNICALL Java_com_brabelix_ui_Buzzerflix_1SplashActivity_UserlocationAPI(JNIEnv *env, jclass cls) {
    return server_url(env, "/location");
}

/* ipapi-like location look-up (org, region, city, country_name, ...). */
JNIEXPORT jstring JNICALL Java_com_brabelix_ui_Buzzerflix_1SplashActivity_UserlocationAPI1(JNIEnv *env, jclass cls) {
    return server_url(env, "/ipapi");
}

/* Help & support upload. */
JNIEXPORT jstring JNICALL Java_com_brabelix_ui_Buzzerflix_1HelpandSupportActivity_SupportA(JNIEnv *env, jobject self) {
    return server_url(env, "/support");
}
