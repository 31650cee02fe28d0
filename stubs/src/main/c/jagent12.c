/*
 * Stand-in for the cluster stack's native agent framework library (libjagent12): implements the
 * native methods of oracle.jagent.core.ClsAgentFrameworkBridge by calling the static methods of
 * the Java host class stub.jagent.AgentHost of the same names. Built by gcc against the JDK's
 * headers into target/native/libjagent12.so.
 */
#include <jni.h>

static jclass host;

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
  JNIEnv *e;
  jclass c;
  if ((*vm)->GetEnv(vm, (void **) &e, JNI_VERSION_1_8) != JNI_OK)
    return JNI_ERR;
  c = (*e)->FindClass(e, "stub/jagent/AgentHost");
  if (c == NULL)
    return JNI_ERR;
  host = (*e)->NewGlobalRef(e, c);
  return JNI_VERSION_1_8;
}

static jmethodID m(JNIEnv *e, const char *name, const char *sig)
{
  return (*e)->GetStaticMethodID(e, host, name, sig);
}

#define FN(name) JNICALL Java_oracle_jagent_core_ClsAgentFrameworkBridge_##name
#define STR "Ljava/lang/String;"

JNIEXPORT jint FN(clsAgFwBStartUp)(JNIEnv *e, jobject self, jobjectArray argv)
{
  jmethodID id = m(e, "startUp", "(Ljava/lang/Class;[" STR ")I");
  return id ? (*e)->CallStaticIntMethod(e, host, id, (*e)->GetObjectClass(e, self), argv) : 1;
}

JNIEXPORT void FN(log)(JNIEnv *e, jclass c, jlong actx, jint level, jstring mesg)
{
  jmethodID id = m(e, "log", "(JI" STR ")V");
  if (id)
    (*e)->CallStaticVoidMethod(e, host, id, actx, level, mesg);
}

/* the natives that take an action context and return a string */
#define STRING_OF_CTX(name) \
JNIEXPORT jstring FN(name)(JNIEnv *e, jclass c, jlong actx) \
{ \
  jmethodID id = m(e, #name, "(J)" STR); \
  return id ? (jstring) (*e)->CallStaticObjectMethod(e, host, id, actx) : NULL; \
}

STRING_OF_CTX(getOracleBase)
STRING_OF_CTX(getHostName)
STRING_OF_CTX(getResourceName)
STRING_OF_CTX(getResourceType)
STRING_OF_CTX(getActionName)

/* the natives that take an action context and return an int */
#define INT_OF_CTX(name) \
JNIEXPORT jint FN(name)(JNIEnv *e, jclass c, jlong actx) \
{ \
  jmethodID id = m(e, #name, "(J)I"); \
  return id ? (*e)->CallStaticIntMethod(e, host, id, actx) : -1; \
}

INT_OF_CTX(getCmdId)
INT_OF_CTX(getCheckType)

JNIEXPORT jstring FN(getAttributeValue)(JNIEnv *e, jclass c, jlong actx, jstring attr)
{
  jmethodID id = m(e, "getAttributeValue", "(J" STR ")" STR);
  return id ? (jstring) (*e)->CallStaticObjectMethod(e, host, id, actx, attr) : NULL;
}

JNIEXPORT void FN(setAttributeValue)(JNIEnv *e, jclass c, jlong actx, jstring attr, jstring value)
{
  jmethodID id = m(e, "setAttributeValue", "(J" STR STR ")V");
  if (id)
    (*e)->CallStaticVoidMethod(e, host, id, actx, attr, value);
}

JNIEXPORT void FN(sendResourceStatus)(JNIEnv *e, jclass c, jlong actx, jint type, jstring mesg)
{
  jmethodID id = m(e, "sendResourceStatus", "(JI" STR ")V");
  if (id)
    (*e)->CallStaticVoidMethod(e, host, id, actx, type, mesg);
}

JNIEXPORT void FN(clsAgfwExit)(JNIEnv *e, jclass c, jlong actx, jint ret, jboolean lockExit)
{
  jmethodID id = m(e, "clsAgfwExit", "(JIZ)V");
  if (id)
    (*e)->CallStaticVoidMethod(e, host, id, actx, ret, lockExit);
}

JNIEXPORT jint FN(killProcess)(JNIEnv *e, jclass c, jstring pid)
{
  jmethodID id = m(e, "killProcess", "(" STR ")I");
  return id ? (*e)->CallStaticIntMethod(e, host, id, pid) : -1;
}
