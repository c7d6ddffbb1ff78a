/*
 * Gathers static helpers along with a few shared mutable settings. The logging methods read the
 * global switch, level and tag prefix, which must be set before any message appears.
 * getDeviceIdHash fills a cached hash once under a class-wide lock and then reuses it. Other
 * helpers bridge java.io and okio streams with socket-bound timeouts, scan byte ranges for UTF-8
 * and report a carry state, and build index-check messages through lenient formatting. The rest
 * maps reflection and protobuf metadata and runs Room or SQLite statements, including turning
 * table names into an observable flow.
 */
package com.google.android.gms.internal.consent_sdk

import analytics.AnalyticsManager
import android.content.ContentResolver
import android.content.Context
import android.database.SQLException
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import app.codec.Strings as Preconditions
import app.db2.CloseUtils
import app.db2.FlagHolder
import androidx.room.PooledConnection as SessionDataStore
import java.util.LinkedHashSet as SetBuilder
import collections.ContextProvider
import collections.SetBuilders
import core.FailureWrapper
import kotlin.Lazy as LazyValue
import kotlin.Pair as TableResolution
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import device.TimeUtils
import flow.ChannelFactory
import flow.ProducerFlow
import action.ActionConsumer
import kotlin.jvm.internal.KTypeBase
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Modality
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Visibility
import observable.ObservableFlow
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences.Key as PreferenceKey
import reflect.ConfigKeyProperty
import reflect.CoroutineScopeBuilder
import reflect.FunctionRef
import reflect.KeyArray
import reflect.ModelClass
import reflect.ModelType
import reflection.BackingField
import reflection.ModelCaller
import reflection.ModelClassImpl
import reflection.ModelProperties
import reflection.ReflectionHelper
import reflection.ReflectionWrapper
import serialization.DescriptorContext
import androidx.sqlite.SQLiteStatement as SqlStatement
import androidx.sqlite.db.SupportSQLiteDatabase as InputEvent2
import okio.AsyncTimeout
import streams.InputStreamSource
import streams.SocketStreamWrapper
import streams.StreamSink
import okio.Source as StreamSource
import okio.Timeout
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.math.BigInteger
import java.net.Socket
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger

object CommonUtils {

    /**
     * When empty, prefixTag returns tags unchanged. Otherwise every tag is wrapped as
     * "[prefix]-[tag] ".
     */
    @JvmField
    var logTagPrefix: String = ""
    /**
     * This is the master switch for every log method here; while false, nothing is logged whatever
     * logLevel says.
     */
    @JvmField
    var loggingEnabled: Boolean = false
    /**
     * This is the lowest Android priority that still gets logged, compared with <= against each
     * call's own priority. With INFO, logVerbose and logDebug stay silent while logInfo and
     * logError write.
     */
    @JvmField
    var logLevel: Int = Log.INFO
    /**
     * This field is the cache for getDeviceIdHash. Null means not computed yet, and after the
     * first call it is never null again.
     */
    @JvmField
    var deviceIdHash: String? = null

    @JvmStatic
    fun recordEvent(analyticsManager: AnalyticsManager, analyticsEvent: String) {
        // The context comes from ContextProvider.get() rather than from the caller.
        analyticsManager.recordEvent(ContextProvider.get(), analyticsEvent)
    }

    @JvmStatic
    fun recordEventUnchecked(analyticsManager: AnalyticsManager, analyticsEvent: String?) {
        analyticsManager.recordEventUnchecked(ContextProvider.get(), analyticsEvent)
    }

    @JvmStatic
    fun getDeviceIdHash(context: Context): String? {
        // The lock is the class object, so two threads calling at the same time compute the hash
        // once and both see the cached value.
        synchronized(CommonUtils::class.java) {
            if (deviceIdHash == null) {
                val contentResolver: ContentResolver? = context.contentResolver
                var deviceId =
                    if (contentResolver == null) null
                    else Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                // A missing resolver, a missing ANDROID_ID or a detected emulator all fall back to
                // the fixed "emulator" input, so all such devices share one hash.
                if (deviceId == null || TimeUtils.isEmulator()) {
                    deviceId = "emulator"
                }
                // The cache is set to "" before hashing, so if all three attempts fail it keeps ""
                // and later calls return "" without retrying.
                deviceIdHash = ""
                // BigInteger(1, ...) reads the 16-byte digest as a positive number, which drops
                // leading zero bytes. The 32-digit zero padding restores them, so the result is
                // always 32 uppercase hex characters.
                val hexArray = "%032X"
                // There are up to three attempts: NoSuchAlgorithmException moves on to the next
                // one, while success or ArithmeticException ends the loop.
                for (i in 0..2) {
                    try {
                        val algorithm = MessageDigest.getInstance("MD5")
                        // Kotlin's toByteArray encodes the id as UTF-8.
                        algorithm.update(deviceId.toByteArray())
                        deviceIdHash =
                            String.format(hexArray, BigInteger(1, algorithm.digest()))
                        break
                    } catch (e: NoSuchAlgorithmException) {
                        // try again
                    } catch (e: ArithmeticException) {
                        break
                    }
                }
            }
            return deviceIdHash
        }
    }

    @JvmStatic
    fun logVerbose(tag: String?, vararg message: Any?) {
        if (loggingEnabled) {
            if (logLevel <= Log.VERBOSE) {
                // Every vararg part goes through joinWithSpaces, so the logged text ends in a
                // space.
                Log.v(prefixTag(tag), joinWithSpaces(*message))
            }
        }
    }

    @JvmStatic
    fun logError(tag: String?, message: String?) {
        // A null message is skipped here and in logInfo and logDebug. The throwable variants pass
        // a null message on.
        if (loggingEnabled && message != null) {
            if (logLevel <= Log.ERROR) {
                Log.e(prefixTag(tag), message)
            }
        }
    }

    @JvmStatic
    fun logErrorWithThrowable(tag: String?, message: String?, throwable: Throwable?) {
        if (loggingEnabled) {
            if (logLevel <= Log.ERROR) {
                Log.e(prefixTag(tag), message, throwable)
            }
        }
    }

    @JvmStatic
    fun logInfo(tag: String?, message: String?) {
        if (loggingEnabled && message != null) {
            if (logLevel <= Log.INFO) {
                Log.i(prefixTag(tag), message)
            }
        }
    }

    @JvmStatic
    fun logDebug(message: String?) {
        if (loggingEnabled && message != null) {
            if (logLevel <= Log.DEBUG) {
                // The debug methods ignore caller tags and always use this fixed tag, which still
                // receives the prefix.
                Log.d(prefixTag("CSJ_VIDEO_MEDIA"), message)
            }
        }
    }

    @JvmStatic
    fun logDebugWithThrowable(message: String?, throwable: Throwable?) {
        if (loggingEnabled) {
            if (logLevel <= Log.DEBUG) {
                Log.d(prefixTag("CSJ_VIDEO_MEDIA"), message, throwable)
            }
        }
    }

    @JvmStatic
    fun prefixTag(tag: String?): String? {
        if (TextUtils.isEmpty(logTagPrefix)) {
            return tag
        }
        // With prefix "Ads" and tag "Net" this returns "[Ads]-[Net] ", with the trailing space
        // added by joinWithSpaces. A null tag gives "[Ads]-[null] ".
        return joinWithSpaces("[${logTagPrefix}]-[${tag}]")
    }

    @JvmStatic
    fun throwOnFailure(result: Any?) {
        // Any value that is not a FailureWrapper, null included, passes without effect.
        if (result is FailureWrapper) {
            throw result.exception
        }
    }

    @JvmStatic
    fun getJavaField(descriptor: KeyArray): Field? {
        val backingField: BackingField? = ReflectionHelper.asBackingField(descriptor)
        // The field is taken from the lazy javaField, which is forced on first access here. The
        // result is null when the descriptor is not a backing field.
        return if (backingField != null) (backingField.javaField as LazyValue<*>).value as Field? else null
    }

    @JvmStatic
    fun getJavaMethod(descriptor: FunctionRef): Method? {
        val caller: ModelCaller? = ReflectionHelper.asCaller(descriptor)
        val member: Member? = caller?.callerInfo?.getMember()
        // The result is null when there is no caller or when its member is a Constructor or Field
        // rather than a Method.
        return if (member is Method) member else null
    }

    @JvmStatic
    fun getJavaType(type: ModelType): Type {
        // The cast requires every ModelType to be a ReflectionWrapper. When its javaType provider
        // is absent or yields null, the code falls back to CoroutineScopeBuilder.createJavaType.
        val runtimeJavaType = (type as ReflectionWrapper).javaType?.invoke() as Type?
        if (runtimeJavaType == null) {
            if (type is KTypeBase) {
                val baseJavaType = (type as ReflectionWrapper).javaType?.invoke() as Type?
                if (baseJavaType != null) {
                    return baseJavaType
                }
            }
            return CoroutineScopeBuilder.createJavaType(type, false)
        }
        return runtimeJavaType
    }

    @JvmStatic
    fun getOwnFunctions(descriptor: ModelClass): ArrayList<Any?> {
        val members = ((descriptor as ModelClassImpl).data.value as ModelProperties).members
        // Each member is cast to ModelCaller before the type test, so any member of another type
        // throws. A member is kept only when it overrides nothing and is a ConfigKeyProperty.
        return (members.invoke() as Collection<*>).filterTo(ArrayList()) {
            (it as ModelCaller).getDescriptor().overridden == null &&
                it is ConfigKeyProperty
        }
    }

    @JvmStatic
    fun joinWithSpaces(vararg objects: Any?): String {
        // An empty argument list gives "". Otherwise every item, including the last, is followed
        // by one space.
        if (objects.isEmpty()) {
            return ""
        }
        val sb = StringBuilder()
        for (o in objects) {
            if (o != null) {
                sb.append(o.toString())
            } else {
                // Null becomes " null " with its own spaces, so ("a", null, 1) yields "a  null  1
                // ".
                sb.append(" null ")
            }
            sb.append(" ")
        }
        return sb.toString()
    }

    @JvmStatic
    @Throws(IOException::class)
    fun copy(input: InputStream, output: OutputStream): Unit {
        // The method reads 8 KB at a time until read returns -1. A read of 0 bytes writes nothing
        // and loops, and neither stream is flushed or closed here.
        val buffer = ByteArray(8192)
        var bytesRead = input.read(buffer)
        while (bytesRead >= 0) {
            output.write(buffer, 0, bytesRead)
            bytesRead = input.read(buffer)
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readAllBytes(input: FileInputStream): ByteArray {
        // The buffer starts at the larger of 8192 and available(), so a stream that reports its
        // full length needs no regrowth.
        val output = ByteArrayOutputStream(Math.max(8192, input.available()))
        copy(input, output)
        val bytes = output.toByteArray()
        return bytes
    }

    @Throws(IOException::class)
    @JvmStatic
    fun openSource(socket: Socket): StreamSource {
        val timeout: AsyncTimeout = SocketStreamWrapper(socket)
        val inputStream = socket.getInputStream()
        // okio's AsyncTimeout.source wraps the reader, so each read runs under the socket
        // wrapper's timeout. openSink does the same for writes.
        return timeout.source(InputStreamSource(inputStream, timeout))
    }

    @JvmStatic
    fun wrapAsSource(input: InputStream): InputStreamSource {
        // A fresh okio Timeout has no deadline and no timeout, so reads through this source never
        // time out.
        return InputStreamSource(input, Timeout())
    }

    @Throws(IOException::class)
    @JvmStatic
    fun openSink(socket: Socket): okio.Sink {
        val timeout: AsyncTimeout = SocketStreamWrapper(socket)
        val outputStream = socket.getOutputStream()
        return timeout.sink(StreamSink(1, outputStream, timeout))
    }

    // Returns 0 when the range is valid UTF-8, -1 when it is malformed, otherwise the state of a
    // trailing incomplete character.
    @JvmStatic
    fun findInvalidUtf8(arrayIndex: Int, toIndex: Int, array: ByteArray): Int {
        var index = arrayIndex
        while (true) {
            // The outer loop skips non-negative (ASCII) bytes. It returns 0 only when it reaches
            // toIndex without meeting a negative byte, and it also returns 0 for an empty range.
            if (index >= toIndex || array[index] < 0) {
                if (index >= toIndex) {
                    return 0
                }
                // In the inner loop, signed bytes map to UTF-8 classes: below -32 is a two-byte
                // lead (or a stray continuation byte), -32 to -17 is a three-byte lead, -16 and up
                // is a four-byte lead, and -65 (0xBF) is the largest continuation byte.
                while (index < toIndex) {
                    val currIndex: Int = index + 1
                    val currValue = array[index]
                    if (currValue >= 0) {
                        index++
                    } else if (currValue < -32) {
                        if (currIndex >= toIndex) {
                            // When a two-byte lead ends the range, the lead byte itself becomes
                            // the carry state.
                            return currValue.toInt()
                        }
                        // Requiring at least -62 (0xC2) rejects the overlong leads 0xC0 and 0xC1
                        // and stray continuation bytes. For example, [0xC0, 0x80] breaks out and
                        // returns -1.
                        if (currValue >= -62) {
                            index = currIndex
                            index++
                            if (array[currIndex] <= -65) {
                            } else {
                                break
                            }
                        } else {
                            break
                        }
                    } else if (currValue < -16) {
                        // If fewer than two bytes follow a three-byte lead, the method defers to
                        // partialUtf8Char for a carry state.
                        if (currIndex >= toIndex - 1) {
                            return partialUtf8Char(currIndex, toIndex, array)
                        }
                        val currValueIndex = array[currIndex]
                        index = currIndex
                        val fourthByte = array[index + 1]
                        // The second byte must be a continuation byte. After 0xE0 (-32) it must be
                        // at least 0xA0 to reject overlong forms, and after 0xED (-19) it must be
                        // below 0xA0 to reject surrogates.
                        if (currValueIndex <= -65 &&
                            (currValue.toInt() != -32 || currValueIndex >= -96) &&
                            (currValue.toInt() != -19 || currValueIndex < -96)
                        ) {
                            index += 2
                            if (fourthByte <= -65) {
                            } else {
                                break
                            }
                        } else {
                            break
                        }
                    } else {
                        if (currIndex >= toIndex - 2) {
                            return partialUtf8Char(currIndex, toIndex, array)
                        }
                        val currValueIndex = array[currIndex]
                        index = currIndex
                        val fourthByte = array[index + 1]
                        val fifthByte = array[index + 2]
                        // The shift expression rejects lead and second-byte pairs outside the
                        // valid four-byte range. All three trailing bytes must also be
                        // continuation bytes.
                        if (currValueIndex > -65 ||
                            ((currValue.toInt() shl 28) +
                                (currValueIndex + 112)) shr
                                30 !=
                                0 ||
                            fourthByte > -65 ||
                            fifthByte > -65
                        ) {
                            break
                        } else {
                            index += 3
                        }
                    }
                }
                return -1
            }
            index++
        }
    }

    @JvmStatic
    fun partialUtf8Char(arrayIndex: Int, limit: Int, bytes: ByteArray): Int {
        // arrayIndex points just past the lead byte, and the callers pass at most two trailing
        // bytes, so any other count reaches the AssertionError.
        val currByte = bytes[arrayIndex - 1]
        val remainingBytes = limit - arrayIndex
        if (remainingBytes == 0) {
            // A lone lead becomes the state only when it is at most -12 (0xF4). A larger four-byte
            // lead gives -1.
            return if (currByte <= -12) currByte.toInt() else -1
        }

        if (remainingBytes == 1) {
            return encodeTwoBytes(currByte.toInt(), bytes[arrayIndex].toInt())
        }
        if (remainingBytes == 2) {
            val nextByte = bytes[arrayIndex]
            val nextTwoBytes = bytes[arrayIndex + 1]
            return if (currByte <= -12 && nextByte <= -65 && nextTwoBytes <= -65) {
                // Trailing bytes are xor-packed above the lead in bits 8 and 16, once the lead and
                // both continuation checks pass.
                currByte.toInt() xor (nextByte.toInt() shl 8) xor (nextTwoBytes.toInt() shl 16)
            } else -1
        }

        throw AssertionError()
    }

    @JvmStatic
    fun encodeTwoBytes(firstByte: Int, secondByte: Int): Int {
        // For example, lead 0xE2 (-30) and next byte 0x82 (-126) pass the checks and give (-126
        // shl 8) xor -30 = 0x7DE2 = 32226.
        return if (firstByte <= -12 && secondByte <= -65) secondByte shl 8 xor firstByte else -1
    }

    @JvmStatic
    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        // The range is valid when 0 <= start <= end <= size. The message reports a bad start
        // first, then a bad end, then a wrong order; for example, start 2, end 1, size 5 gets the
        // "must not be less than start index" text.
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException(
                if (start < 0 || start > size) badPositionIndex(start, size, "start index")
                else if (end < 0 || end > size) badPositionIndex(end, size, "end index")
                else Preconditions.format("end index (%s) must not be less than start index (%s)", end, start)
            )
        }
    }

    @JvmStatic
    fun badPositionIndex(index: Int, size: Int, desc: String): String {
        // A negative index is reported before size is checked. A negative size throws
        // IllegalArgumentException only when the index is not negative, and the last branch
        // assumes index > size.
        return when {
            index < 0 -> {
                Preconditions.format("%s (%s) must not be negative", desc, index)
            }
            size < 0 -> {
                throw IllegalArgumentException("negative size: $size")
            }
            else -> { // index > size
                Preconditions.format(
                        "%s (%s) must not be greater than size (%s)",
                        desc,
                        index,
                        size
                    )
            }
        }
    }

    @JvmStatic
    fun formatMessage(template: String, vararg args: Any?): String {
        // The builder reserves about 16 characters per argument beyond the template length.
        val capacity = template.length + args.size * 16
        val builder = StringBuilder(capacity)
        var templateStart = 0
        var i = 0
        while (i < args.size) {
            // Only "%s" counts as a placeholder, filled in order through safeToString. Other %
            // sequences stay literal, and placeholders beyond the argument count stay as "%s".
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(safeToString(args[i]))
            templateStart = placeholderStart + 2
            i++
        }
        builder.append(template, templateStart, template.length)

        // if we run out, append the missing args
        if (i < args.size) {
            // Extra arguments are listed at the end, so formatMessage("a %s b", 1, 2) yields "a 1
            // b [2]".
            builder.append(" [")
            builder.append(safeToString(args[i]))
            i++
            while (i < args.size) {
                builder.append(", ")
                builder.append(safeToString(args[i]))
                i++
            }
            builder.append(']')
        }

        return builder.toString()
    }

    @JvmStatic
    fun safeToString(o: Any?): String {
        return if (o == null) "null"
        else {
            // Only Exception subclasses are caught; an Error thrown by toString still propagates.
            // The failure is logged at WARNING through java.util.logging and replaced by
            // "<className@hash threw ExceptionClass>".
            try {
                o.toString()
            } catch (t: Exception) { // Sadly, this catches things like
                // NullPointerException
                val logger: Logger = Logger.getLogger("com.google.common.base.Strings")
                logger.logp(
                    Level.WARNING,
                    "com.google.common.base.Strings",
                    "lenientToString",
                    "Exception during lenientFormat for " + o.javaClass.name + "@" +
                        Integer.toHexString(System.identityHashCode(o)),
                    t
                )
                val className: String = o.javaClass.name
                val identityHash: String = Integer.toHexString(System.identityHashCode(o))
                "<" + className + "@" + identityHash + " threw " + t.javaClass.name + ">"
            }
        }
    }

    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        val message: String
        // The index is valid when 0 <= index < size. A negative index is reported first, and a
        // negative size throws IllegalArgumentException only when the index is at least 0.
        if (index < 0 || index >= size) {
            message =
                if (index < 0) {
                    Preconditions.format("%s (%s) must not be negative", "index", index)
                } else if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                } else {
                    Preconditions.format(
                        "%s (%s) must be less than size (%s)",
                        "index",
                        index,
                        size
                    )
                }
            throw IndexOutOfBoundsException(message)
        }
    }

    // Mixes the bits of a hash code with the Murmur3 constants.
    @JvmStatic
    fun smear(hashCode: Int): Int {
        // The product is computed as a Long and toInt keeps its low 32 bits, which matches
        // wrapping 32-bit multiplication.
        return (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()
    }

    @JvmStatic
    fun boxAndDiscard(arg: Int) {
        Integer.valueOf(arg)
    }

    @JvmStatic
    suspend fun executeSuspending(store: SessionDataStore, sql: String) {
        // step() runs once, so a statement that yields rows only reaches its first row.
        store.usePrepared(sql) { statement: SqlStatement -> statement.step() }
    }

    @JvmStatic
    fun getOrDefault(prefs: MutablePreferences, key: PreferenceKey<Any>, defaultValue: Serializable): Any {
        // DataStore's get returns null for an absent key, so the default is returned only then. A
        // stored value is returned as is.
        return prefs.get(key) ?: defaultValue
    }

    @JvmStatic
    fun toDescriptorVisibility(flag: DescriptorContext, visibility: Visibility?): DescriptorVisibility {
        // A null or unlisted protobuf visibility falls back to PRIVATE.
        return when (visibility) {
            Visibility.PRIVATE -> DescriptorVisibilities.PRIVATE
            Visibility.PRIVATE_TO_THIS -> DescriptorVisibilities.PRIVATE_TO_THIS
            Visibility.PROTECTED -> DescriptorVisibilities.PROTECTED
            Visibility.PUBLIC -> DescriptorVisibilities.PUBLIC
            Visibility.INTERNAL -> DescriptorVisibilities.INTERNAL
            Visibility.LOCAL -> DescriptorVisibilities.LOCAL
            else -> DescriptorVisibilities.PRIVATE
        }
    }

    @JvmStatic
    fun toIntCode(flag: DescriptorContext, modality: Modality?): Int {
        // A null or unlisted modality gets 1, the same code as FINAL.
        return when (modality) {
            Modality.FINAL -> 1
            Modality.SEALED -> 2
            Modality.OPEN -> 3
            Modality.ABSTRACT -> 4
            else -> 1
        }
    }

    @JvmStatic
    fun createFailure(exception: Throwable): FailureWrapper {
        return FailureWrapper(exception)
    }

    @JvmStatic
    fun createObservableFlow(
        flag: FlagHolder,
        tableNames: Array<String>,
        block: ActionConsumer<*, *>,
    ): ObservableFlow {
        val tracker = flag.getInvalidationTracker().holder
        // The table names are copied, and lookups use lowercase(Locale.ROOT), so matching ignores
        // case and stays the same in every default locale.
        val names = tableNames.copyOf()
        // view names expand to the tables behind them
        val resolvedNames = SetBuilder<String>()
        for (name in names) {
            val viewTables = tracker.viewTables[name.lowercase(Locale.ROOT)]
            if (viewTables != null) {
                resolvedNames.addAll(viewTables)
            } else {
                resolvedNames.add(name)
            }
        }
        val resolvedTableNames = SetBuilders.build(resolvedNames).toTypedArray()
        val tableIds = IntArray(resolvedTableNames.size)
        for (i in resolvedTableNames.indices) {
            val name = resolvedTableNames[i]
            // An unknown table throws IllegalArgumentException naming it in its original case.
            // tableIds is filled in parallel with resolvedTableNames.
            val tableId = tracker.tableIdLookup[name.lowercase(Locale.ROOT)]
                ?: throw IllegalArgumentException("There is no table with name $name")
            tableIds[i] = tableId
        }
        val resolution = TableResolution(resolvedTableNames, tableIds)
        val resolvedTables = resolution.first as Array<String>
        val ids = resolution.second as IntArray
        return ObservableFlow(
            ChannelFactory.create(
                ProducerFlow(androidx.lifecycle.p0_2(tracker, ids, resolvedTables, null, 4)),
                -1,
            ),
            flag,
            block,
        )
    }

    @JvmStatic
    fun execSql(connection: InputEvent2, sql: String): Unit {
        // The statement is closed on both paths. On failure, closeSuppressed receives the execute
        // error, and that same error is then rethrown.
        val statement = connection.compileStatement(sql)
        try {
            statement.execute()
        } catch (e: Throwable) {
            CloseUtils.closeSuppressed(statement, e)
            throw e
        }
        CloseUtils.closeSuppressed(statement, null)
    }

    @JvmStatic
    fun throwSqlException(errorCode: Int, message: String?) {
        // The message reads "Error code: 5" or "Error code: 5, message: busy". This method always
        // throws and never returns normally.
        val builder = StringBuilder()
        builder.append("Error code: $errorCode")
        if (message != null) {
            builder.append(", message: $message")
        }
        throw SQLException(builder.toString())
    }
}
