/*
 * Maps the model classes of this package to shared ObjectEncoder singletons by making one
 * registerEncoder call on a supplied ConfigBuilder for each pair. EncoderRegistry is itself one
 * shared EncoderModule: a caller takes INSTANCE and passes it a builder. configure only records
 * class/encoder pairs and encodes nothing. Reading each encoder's INSTANCE field is what first
 * initializes that encoder class. Any encoder with a static block therefore records its field
 * descriptors with PreferenceValueFactory during this method, unless something touched that class
 * earlier.
 */
package app.codec;

import config.ConfigBuilder;
import config.EncoderModule;

public final class EncoderRegistry implements EncoderModule {
    /**
     * Created eagerly when EncoderRegistry is initialized; together with the private constructor
     * below it is the only instance, so every caller configures builders through the same object.
     */
    public static final EncoderRegistry INSTANCE = new EncoderRegistry();

    /**
     * Empty because the registry holds no state; being private keeps INSTANCE the only way to
     * obtain one.
     */
    private EncoderRegistry() {
    }

    /**
     * All effects go through builder; configure keeps nothing of its own, so calling it on a
     * second builder repeats the same registrations there. A null builder makes the first call
     * throw NullPointerException. What a repeated class key does is decided by ConfigBuilder.
     */
    @Override
    public final void configure(ConfigBuilder builder) {
        // Each call pairs the exact class literal written here with one already-built encoder
        // object, so the same encoder instance is shared by every use of that builder rather than
        // created per registration.
        builder.registerEncoder(ExportConfig.class, ExportConfigEncoder.INSTANCE);
        builder.registerEncoder(RequestInfo.class, RequestInfoEncoder.INSTANCE);

        builder.registerEncoder(ClientInfo.class, ClientInfoEncoder.INSTANCE);
        builder.registerEncoder(LogSource.class, LogSourceEncoder.INSTANCE);
        // ClientMetrics maps to NineStepEncoder. Reading INSTANCE here initializes that class if
        // nothing has yet, which runs its static block and records tags 1 to 9 with
        // PreferenceValueFactory before registerEncoder is even entered. When none was initialized
        // earlier, the step encoders are initialized in call order: NineStep here, then TwoStep,
        // ThreeStepA, SixStep, FourStep, OneStepB, OneStepA and finally SevenStep. Reordering
        // these lines therefore reorders the batches PreferenceValueFactory receives.
        builder.registerEncoder(ClientMetrics.class, NineStepEncoder.INSTANCE);
        builder.registerEncoder(ClientState.class, ClientStateEncoder.INSTANCE);
        builder.registerEncoder(AppInfo.class, AppInfoEncoder.INSTANCE);
        builder.registerEncoder(DeviceInfo.class, DeviceInfoEncoder.INSTANCE);
        builder.registerEncoder(SessionInfo.class, SessionInfoEncoder.INSTANCE);
        // Telemetry uses TwoStepEncoder. The first initialization of that class records two
        // descriptors: tag 1 through addField and tag 2 through register.
        builder.registerEncoder(Telemetry.class, TwoStepEncoder.INSTANCE);

        builder.registerEncoder(NetworkInfo.class, NetworkInfoEncoder.INSTANCE);
        builder.registerEncoder(LiveDataExtensions.class, LiveDataEncoder.INSTANCE);
        builder.registerEncoder(ExperimentInfo.class, ExperimentInfoEncoder.INSTANCE);
        builder.registerEncoder(AbstractEmptyBase.class, AbstractEmptyEncoder.INSTANCE);

        builder.registerEncoder(SettingsKey.class, SettingsKeyEncoder.INSTANCE);
        builder.registerEncoder(ProductInfo.class, SixFieldEncoder.INSTANCE);
        builder.registerEncoder(UserInfo.class, OneFieldEncoder.INSTANCE);
        builder.registerEncoder(EventLog.class, EventLogEncoder.INSTANCE);
        builder.registerEncoder(EventMeta.class, EventMetaEncoder.INSTANCE);
        builder.registerEncoder(EventBatch.class, EventBatchEncoder.INSTANCE);
        builder.registerEncoder(ClientTimeline.class, ClientTimelineEncoder.INSTANCE);
        builder.registerEncoder(Extras.class, ExtrasEncoder.INSTANCE);
        builder.registerEncoder(PrivacyState.class, PrivacyStateEncoder.INSTANCE);
        builder.registerEncoder(ScreenInfo.class, TwoFieldEncoder2.INSTANCE);
        builder.registerEncoder(BatteryInfo.class, BatteryInfoEncoder.INSTANCE);
        builder.registerEncoder(StorageInfo.class, StorageInfoEncoder.INSTANCE);
        builder.registerEncoder(DatabaseUtils.class, FiveFieldEncoderC.INSTANCE);
        builder.registerEncoder(SessionPayload.class, SessionPayloadEncoder.INSTANCE);

        builder.registerEncoder(CrashReport.class, CrashReportEncoder.INSTANCE);
        builder.registerEncoder(ThreadDump.class, ThreadDumpEncoder.INSTANCE);
        builder.registerEncoder(HeapDump.class, HeapDumpEncoder.INSTANCE);
        builder.registerEncoder(HashTableSupport.class, HashTableSupportEncoder.INSTANCE);
        builder.registerEncoder(LogBatch.class, LogBatchEncoder.INSTANCE);
        builder.registerEncoder(LogLine.class, LogLineEncoder.INSTANCE);
        builder.registerEncoder(DescriptionUtils.class, ThreeFieldEventEncoder.INSTANCE);
        builder.registerEncoder(MetricPoint.class, MetricPointEncoder.INSTANCE);
        // BaseModelA is an empty abstract class, so no object's getClass() returns it. Whether
        // objects of its subclasses reach BaseModelAEncoder depends on how ConfigBuilder looks
        // encoders up.
        builder.registerEncoder(BaseModelA.class, BaseModelAEncoder.INSTANCE);
        builder.registerEncoder(TraceSpan.class, TraceSpanEncoder.INSTANCE);
        builder.registerEncoder(ErrorInfo.class, ErrorInfoEncoder.INSTANCE);
        builder.registerEncoder(ThreadUtils.class, ThreadUtilsEncoder.INSTANCE);
        builder.registerEncoder(CounterValue.class, CounterValueEncoder.INSTANCE);
        builder.registerEncoder(GaugeValue.class, GaugeValueEncoder.INSTANCE);
        builder.registerEncoder(TimerValue.class, OneFieldEncoder2.INSTANCE);
        builder.registerEncoder(HistogramValue.class, HistogramValueEncoder.INSTANCE);
        builder.registerEncoder(SpanContext.class, SpanContextEncoder.INSTANCE);
        builder.registerEncoder(ConfigSnapshot.class, ThreeFieldEncoderA.INSTANCE);
        builder.registerEncoder(StackTraceRecoveryKt.class, StackTraceRecoveryEncoder.INSTANCE);

        builder.registerEncoder(TagSet.class, TagSetEncoder.INSTANCE);
        builder.registerEncoder(AttributeMap.class, AttributeMapEncoder.INSTANCE);
        builder.registerEncoder(ResourceInfo.class, ResourceInfoEncoder.INSTANCE);
        builder.registerEncoder(ProcessInfo.class, ThreeFieldEncoderD.INSTANCE);
        builder.registerEncoder(OsInfo.class, OsInfoEncoder.INSTANCE);
        builder.registerEncoder(RuntimeInfo.class, RuntimeInfoEncoder.INSTANCE);
        builder.registerEncoder(BuildInfo.class, BuildInfoEncoder.INSTANCE);
        builder.registerEncoder(LocaleInfo.class, LocaleInfoEncoder.INSTANCE);
        builder.registerEncoder(TimeZoneInfo.class, ThreeFieldRecordEncoder.INSTANCE);
        builder.registerEncoder(EventCallback.class, EventCallbackEncoder.INSTANCE);

        builder.registerEncoder(RetryPolicy.class, RetryPolicyEncoder.INSTANCE);
        builder.registerEncoder(BatchPolicy.class, BatchPolicyEncoder.INSTANCE);
        builder.registerEncoder(Schedule.class, ScheduleEncoder.INSTANCE);
        builder.registerEncoder(UploadRecord.class, UploadRecordEncoder.INSTANCE);
        builder.registerEncoder(TransportCfg.class, TransportCfgEncoder.INSTANCE);
        builder.registerEncoder(TransportRecord.class, TransportRecordEncoder.INSTANCE);
        builder.registerEncoder(Attachment.class, AttachmentEncoder.INSTANCE);
        builder.registerEncoder(Header.class, ThreeFieldEncoder.INSTANCE);
        builder.registerEncoder(Footer.class, FiveFieldEncoder.INSTANCE);
        builder.registerEncoder(Envelope.class, EnvelopeEncoder.INSTANCE);

        builder.registerEncoder(FlagUtils.class, FlagUtilsEncoder.INSTANCE);
        builder.registerEncoder(Payload.class, PayloadEncoder.INSTANCE);
        builder.registerEncoder(Frame.class, FrameEncoder.INSTANCE);
        builder.registerEncoder(Packet.class, PacketEncoder.INSTANCE);
        builder.registerEncoder(ConsentInstanceProvider.class, ConsentInstanceEncoder.INSTANCE);
        builder.registerEncoder(Token.class, TokenEncoder.INSTANCE);
        builder.registerEncoder(Credential.class, CredentialEncoder.INSTANCE);
        builder.registerEncoder(Session.class, SessionEncoder.INSTANCE);
        builder.registerEncoder(Cookie.class, FiveFieldEncoder2.INSTANCE);
        builder.registerEncoder(Handshake.class, HandshakeEncoder.INSTANCE);
        builder.registerEncoder(Heartbeat.class, HeartbeatEncoder.INSTANCE);
        builder.registerEncoder(Utf8Utils.class, ThreeFieldSchemaEncoder.INSTANCE);
        builder.registerEncoder(Acknowledgement.class, FourFieldEncoder.INSTANCE);
        builder.registerEncoder(ProtoMarkerExtension.class, ProtoMarkerExtensionEncoder.INSTANCE);
        builder.registerEncoder(MarkerBaseG.class, ElevenFieldEncoder2.INSTANCE);
        builder.registerEncoder(Transaction.class, TransactionEncoder.INSTANCE);
        builder.registerEncoder(Span.class, SpanEncoder.INSTANCE);
        builder.registerEncoder(Baggage.class, BaggageEncoder.INSTANCE);
        builder.registerEncoder(Sampling.class, SamplingEncoder.INSTANCE);
        builder.registerEncoder(Rule.class, RuleEncoder.INSTANCE);

        builder.registerEncoder(Flag.class, TwoFieldEncoderB2.INSTANCE);
        builder.registerEncoder(Variant.class, VariantEncoder.INSTANCE);
        builder.registerEncoder(Experiment.class, ExperimentEncoder.INSTANCE);
        // Assignment maps to ThreeStepEncoderA, whose first initialization records three
        // descriptors, tags 1 to 3.
        builder.registerEncoder(Assignment.class, ThreeStepEncoderA.INSTANCE);
        builder.registerEncoder(Bucket.class, BucketEncoder.INSTANCE);
        builder.registerEncoder(ProtoMarkerBase.class, ProtoMarkerBaseEncoder.INSTANCE);
        builder.registerEncoder(Quota.class, QuotaEncoder.INSTANCE);
        builder.registerEncoder(Limit.class, LimitEncoder.INSTANCE);
        // Threshold maps to SixStepEncoder. Initializing it records tags 1 to 6: five go through
        // addField and the last goes through register.
        builder.registerEncoder(Threshold.class, SixStepEncoder.INSTANCE);
        builder.registerEncoder(Window.class, WindowEncoder.INSTANCE);
        builder.registerEncoder(ListUtils.class, ListUtilsEncoder.INSTANCE);
        builder.registerEncoder(Sample.class, ThreeFieldEncoderB.INSTANCE);
        builder.registerEncoder(Histogram.class, HistogramEncoder.INSTANCE);
        builder.registerEncoder(Counter.class, CounterEncoder.INSTANCE);

        builder.registerEncoder(Gauge.class, GaugeEncoder.INSTANCE);
        builder.registerEncoder(Timer.class, TimerEncoder.INSTANCE);
        builder.registerEncoder(Route.class, TwoFieldEncoderA.INSTANCE);
        builder.registerEncoder(Endpoint.class, EndpointEncoder.INSTANCE);
        builder.registerEncoder(Queue.class, QueueEncoder.INSTANCE);
        builder.registerEncoder(Worker.class, TwoFieldEncoderC.INSTANCE);
        builder.registerEncoder(Job.class, JobEncoder.INSTANCE);
        builder.registerEncoder(Task.class, TwoFieldEncoderD.INSTANCE);
        builder.registerEncoder(Trigger.class, TriggerEncoder.INSTANCE);
        builder.registerEncoder(Alarm.class, AlarmEncoder.INSTANCE);
        builder.registerEncoder(Reminder.class, ReminderEncoder.INSTANCE);

        builder.registerEncoder(Notification.class, FourFieldRecordEncoder.INSTANCE);
        builder.registerEncoder(Channel.class, ChannelEncoder.INSTANCE);
        builder.registerEncoder(Subscription.class, SubscriptionEncoder.INSTANCE);
        builder.registerEncoder(Topic.class, TopicEncoder.INSTANCE);
        builder.registerEncoder(Message.class, MessageEncoder.INSTANCE);
        builder.registerEncoder(Mailbox.class, MailboxEncoder.INSTANCE);
        builder.registerEncoder(NonStrictUtils.class, NonStrictUtilsEncoder.INSTANCE);
        builder.registerEncoder(Subscriber.class, SubscriberEncoder.INSTANCE);
        builder.registerEncoder(Publisher.class, PublisherEncoder.INSTANCE);
        builder.registerEncoder(Broker.class, BrokerEncoder.INSTANCE);
        builder.registerEncoder(Dispatch.class, DispatchEncoder.INSTANCE);
        // Delivery maps to FourStepEncoder, which records tags 1 to 4 when its class is first
        // initialized.
        builder.registerEncoder(Delivery.class, FourStepEncoder.INSTANCE);
        builder.registerEncoder(Replay.class, TwoFieldEventEncoder.INSTANCE);
        builder.registerEncoder(Snapshot.class, SnapshotEncoder.INSTANCE);
        builder.registerEncoder(Checkpoint.class, CheckpointEncoder.INSTANCE);
        // Like BaseModelA, BaseModelB is an empty abstract class that appears here only as a
        // lookup key.
        builder.registerEncoder(BaseModelB.class, BaseModelBEncoder.INSTANCE);
        builder.registerEncoder(Lease.class, LeaseEncoder.INSTANCE);

        // Lock and, further down, Storage use the single-descriptor encoders OneStepEncoderB and
        // OneStepEncoderA. Each of those records only tag 1 and makes no addField call.
        builder.registerEncoder(Lock.class, OneStepEncoderB.INSTANCE);
        builder.registerEncoder(Mutex.class, MutexEncoder.INSTANCE);
        builder.registerEncoder(Semaphore.class, SemaphoreEncoder.INSTANCE);
        builder.registerEncoder(Pool.class, TwoFieldSchemaEncoder.INSTANCE);
        builder.registerEncoder(Connection.class, ConnectionEncoder.INSTANCE);
        builder.registerEncoder(Socket.class, SocketEncoder.INSTANCE);
        builder.registerEncoder(Stream.class, TwoFieldEncoder.INSTANCE);
        builder.registerEncoder(Buffer.class, BufferEncoder.INSTANCE);
        builder.registerEncoder(Cursor.class, CursorEncoder.INSTANCE);
        builder.registerEncoder(Row.class, RowEncoder.INSTANCE);
        builder.registerEncoder(ContactParser.class, ContactParserEncoder.INSTANCE);
        builder.registerEncoder(Column.class, ColumnEncoder.INSTANCE);
        builder.registerEncoder(Index.class, IndexEncoder.INSTANCE);
        builder.registerEncoder(Table.class, TableEncoder.INSTANCE);
        builder.registerEncoder(Schema.class, SchemaEncoder.INSTANCE);
        builder.registerEncoder(View.class, ViewEncoder.INSTANCE);
        builder.registerEncoder(Query.class, QueryEncoder.INSTANCE);
        builder.registerEncoder(Result.class, ResultEncoder.INSTANCE);
        builder.registerEncoder(Migration.class, MigrationEncoder.INSTANCE);

        builder.registerEncoder(Version.class, VersionEncoder.INSTANCE);
        builder.registerEncoder(Upgrade.class, UpgradeEncoder.INSTANCE);
        builder.registerEncoder(Cache.class, CacheEncoder.INSTANCE);
        builder.registerEncoder(Evict.class, EvictEncoder.INSTANCE);
        // OneStepEncoderA records its one tag-1 descriptor the first time its INSTANCE is read,
        // which is here unless it was read earlier.
        builder.registerEncoder(Storage.class, OneStepEncoderA.INSTANCE);
        builder.registerEncoder(Backup.class, BackupEncoder.INSTANCE);
        builder.registerEncoder(Restore.class, RestoreEncoder.INSTANCE);
        builder.registerEncoder(Export.class, ExportEncoder.INSTANCE);
        builder.registerEncoder(CameraConfigHolder.class, CameraConfigHolderEncoder.INSTANCE);
        builder.registerEncoder(Camera.class, FourFieldEncoder2.INSTANCE);
        builder.registerEncoder(Sensor.class, SensorEncoder.INSTANCE);
        builder.registerEncoder(Light.class, LightEncoder.INSTANCE);
        builder.registerEncoder(Motion.class, FiveFieldEncoderB.INSTANCE);
        builder.registerEncoder(Audio.class, AudioEncoder.INSTANCE);
        builder.registerEncoder(Video.class, VideoEncoder.INSTANCE);
        builder.registerEncoder(ObjectsUtil.class, ObjectsUtilEncoder.INSTANCE);
        builder.registerEncoder(Gesture.class, GestureEncoder.INSTANCE);

        builder.registerEncoder(Touch.class, TouchEncoder.INSTANCE);
        builder.registerEncoder(Keyboard.class, KeyboardEncoder.INSTANCE);
        builder.registerEncoder(Mouse.class, MouseEncoder.INSTANCE);
        builder.registerEncoder(Pointer.class, PointerEncoder.INSTANCE);
        builder.registerEncoder(Wheel.class, WheelEncoder.INSTANCE);
        builder.registerEncoder(Button.class, ButtonEncoder.INSTANCE);
        builder.registerEncoder(Joystick.class, JoystickEncoder.INSTANCE);
        builder.registerEncoder(Controller.class, ControllerEncoder.INSTANCE);
        builder.registerEncoder(Sprite.class, SpriteEncoder.INSTANCE);
        builder.registerEncoder(Texture.class, ElevenFieldEncoder.INSTANCE);
        builder.registerEncoder(Shader.class, SingleFieldEncoder.INSTANCE);
        builder.registerEncoder(Mesh.class, MeshEncoder.INSTANCE);
        builder.registerEncoder(Model3D.class, Model3DEncoder.INSTANCE);
        builder.registerEncoder(Scene.class, SceneEncoder.INSTANCE);
        builder.registerEncoder(Viewport.class, ViewportEncoder.INSTANCE);
        builder.registerEncoder(Layer.class, LayerEncoder.INSTANCE);
        builder.registerEncoder(Node.class, NodeEncoder.INSTANCE);

        builder.registerEncoder(ThreadIdUtils.class, ThreadIdUtilsEncoder.INSTANCE);
        builder.registerEncoder(SetUtils.class, ThreeFieldRecordSchemaEncoder.INSTANCE);
        builder.registerEncoder(Bounds.class, BoundsEncoder.INSTANCE);
        builder.registerEncoder(Rect.class, RectEncoder.INSTANCE);
        builder.registerEncoder(Vector.class, FourFieldEncoderB.INSTANCE);
        builder.registerEncoder(Matrix.class, MatrixEncoder.INSTANCE);
        // Color maps to SevenStepEncoder, which records tags 1 to 7 on first initialization. If
        // another access initialized it earlier, this line adds only the registration.
        builder.registerEncoder(Color.class, SevenStepEncoder.INSTANCE);
        builder.registerEncoder(Paint.class, PaintEncoder.INSTANCE);
        builder.registerEncoder(Font.class, FontEncoder.INSTANCE);
        builder.registerEncoder(Glyph.class, TwoFieldEncoderB.INSTANCE);
        builder.registerEncoder(Text.class, TextEncoder.INSTANCE);
        builder.registerEncoder(MarkerBaseF.class, MarkerBaseFEncoder.INSTANCE);
        builder.registerEncoder(Label.class, FiveFieldEncoderD.INSTANCE);
        builder.registerEncoder(Tooltip.class, TooltipEncoder.INSTANCE);
        builder.registerEncoder(Strings.class, StringsEncoder.INSTANCE);
        builder.registerEncoder(Formatter.class, FormatterEncoder.INSTANCE);
        builder.registerEncoder(AbstractBaseMarker.class, AbstractBaseMarkerEncoder.INSTANCE);

        // Adding a model class means adding one more call in this method. If the new encoder
        // records descriptors in a static block, the position of its call among these lines sets
        // when that recording happens.
        builder.registerEncoder(Icon.class, IconEncoder.INSTANCE);
    }
}
