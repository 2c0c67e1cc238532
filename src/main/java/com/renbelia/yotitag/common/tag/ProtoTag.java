package com.renbelia.yotitag.common.tag;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class ProtoTag {
    private static final Descriptors.Descriptor internal_static_com_renbelia_yotitag_tag_StandardTag_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_renbelia_yotitag_tag_StandardTag_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\ttag.proto\u0012\u0014com.yoti.yotitag.tag\"\u00c2\u0001\n\u000bStandardTag\u0012\u001c\n\u0014uniqueGeneratedTagId\u0018\u0001 \u0001(\f\u0012\u0016\n\u000eyotiGivenNames\u0018\u0002 \u0001(\f\u0012\u0013\n\u000byotiSurname\u0018\u0003 \u0001(\f\u0012\u0012\n\nyotiSelfie\u0018\u0004 \u0001(\f\u0012\u000f\n\u0007yotiDob\u0018\u0005 \u0001(\f\u0012\u0014\n\frememberMeId\u0018\u0006 \u0001(\f\u0012\u0019\n\u0011tagExpirationDate\u0018\u0007 \u0001(\f\u0012\u0012\n\ntagVersion\u0018\b \u0001(\tB'\n\u001bcom.yoti.yotitag.common.tagB\bProtoTag"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                ProtoTag.descriptor = fileDescriptor;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        Descriptors.Descriptor descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_com_renbelia_yotitag_tag_StandardTag_descriptor = descriptor;
        internal_static_com_renbelia_yotitag_tag_StandardTag_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, new String[]{"UniqueGeneratedTagId", "YotiGivenNames", "YotiSurname", "YotiSelfie", "YotiDob", "RememberMeId", "TagExpirationDate", "TagVersion"});
    }

    private ProtoTag() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class StandardTag extends GeneratedMessageV3 implements StandardTagOrBuilder {
        public static final int REMEMBERMEID_FIELD_NUMBER = 6;
        public static final int TAGEXPIRATIONDATE_FIELD_NUMBER = 7;
        public static final int TAGVERSION_FIELD_NUMBER = 8;
        public static final int UNIQUEGENERATEDTAGID_FIELD_NUMBER = 1;
        public static final int YOTIDOB_FIELD_NUMBER = 5;
        public static final int YOTIGIVENNAMES_FIELD_NUMBER = 2;
        public static final int YOTISELFIE_FIELD_NUMBER = 4;
        public static final int YOTISURNAME_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        private static final StandardTag DEFAULT_INSTANCE = new StandardTag();
        @Deprecated
        public static final Parser<StandardTag> PARSER = new AbstractParser<StandardTag>() {
            public StandardTag parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new StandardTag(input, extensionRegistry);
            }
        };
        private int bitField0_;
        private ByteString rememberMeId_;
        private ByteString tagExpirationDate_;
        private volatile Object tagVersion_;
        private ByteString uniqueGeneratedTagId_;
        private ByteString yotiDob_;
        private ByteString yotiGivenNames_;
        private ByteString yotiSelfie_;
        private ByteString yotiSurname_;
        private byte memoizedIsInitialized = -1;

        private StandardTag(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private StandardTag() {
            this.uniqueGeneratedTagId_ = ByteString.EMPTY;
            this.yotiGivenNames_ = ByteString.EMPTY;
            this.yotiSurname_ = ByteString.EMPTY;
            this.yotiSelfie_ = ByteString.EMPTY;
            this.yotiDob_ = ByteString.EMPTY;
            this.rememberMeId_ = ByteString.EMPTY;
            this.tagExpirationDate_ = ByteString.EMPTY;
            this.tagVersion_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private StandardTag(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                this.bitField0_ |= 1;
                                this.uniqueGeneratedTagId_ = input.readBytes();
                            } else if (tag == 18) {
                                this.bitField0_ |= 2;
                                this.yotiGivenNames_ = input.readBytes();
                            } else if (tag == 26) {
                                this.bitField0_ |= 4;
                                this.yotiSurname_ = input.readBytes();
                            } else if (tag == 34) {
                                this.bitField0_ |= 8;
                                this.yotiSelfie_ = input.readBytes();
                            } else if (tag == 42) {
                                this.bitField0_ |= 16;
                                this.yotiDob_ = input.readBytes();
                            } else if (tag == 50) {
                                this.bitField0_ |= 32;
                                this.rememberMeId_ = input.readBytes();
                            } else if (tag == 58) {
                                this.bitField0_ |= 64;
                                this.tagExpirationDate_ = input.readBytes();
                            } else if (tag == 66) {
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 128;
                                this.tagVersion_ = bs;
                            } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ProtoTag.internal_static_com_renbelia_yotitag_tag_StandardTag_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoTag.internal_static_com_renbelia_yotitag_tag_StandardTag_fieldAccessorTable.ensureFieldAccessorsInitialized(StandardTag.class, Builder.class);
        }

        public boolean hasUniqueGeneratedTagId() {
            return (this.bitField0_ & 1) == 1;
        }

        public ByteString getUniqueGeneratedTagId() {
            return this.uniqueGeneratedTagId_;
        }

        public boolean hasYotiGivenNames() {
            return (this.bitField0_ & 2) == 2;
        }

        public ByteString getYotiGivenNames() {
            return this.yotiGivenNames_;
        }

        public boolean hasYotiSurname() {
            return (this.bitField0_ & 4) == 4;
        }

        public ByteString getYotiSurname() {
            return this.yotiSurname_;
        }

        public boolean hasYotiSelfie() {
            return (this.bitField0_ & 8) == 8;
        }

        public ByteString getYotiSelfie() {
            return this.yotiSelfie_;
        }

        public boolean hasYotiDob() {
            return (this.bitField0_ & 16) == 16;
        }

        public ByteString getYotiDob() {
            return this.yotiDob_;
        }

        public boolean hasRememberMeId() {
            return (this.bitField0_ & 32) == 32;
        }

        public ByteString getRememberMeId() {
            return this.rememberMeId_;
        }

        public boolean hasTagExpirationDate() {
            return (this.bitField0_ & 64) == 64;
        }

        public ByteString getTagExpirationDate() {
            return this.tagExpirationDate_;
        }

        public boolean hasTagVersion() {
            return (this.bitField0_ & 128) == 128;
        }

        public String getTagVersion() {
            Object ref = this.tagVersion_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.tagVersion_ = s;
            }
            return s;
        }

        public ByteString getTagVersionBytes() {
            Object ref = this.tagVersion_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.tagVersion_ = b;
            return b;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, this.uniqueGeneratedTagId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, this.yotiGivenNames_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, this.yotiSurname_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(4, this.yotiSelfie_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeBytes(5, this.yotiDob_);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeBytes(6, this.rememberMeId_);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.writeBytes(7, this.tagExpirationDate_);
            }
            if ((this.bitField0_ & 128) == 128) {
                GeneratedMessageV3.writeString(output, 8, this.tagVersion_);
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeBytesSize(1, this.uniqueGeneratedTagId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeBytesSize(2, this.yotiGivenNames_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeBytesSize(3, this.yotiSurname_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += CodedOutputStream.computeBytesSize(4, this.yotiSelfie_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size2 += CodedOutputStream.computeBytesSize(5, this.yotiDob_);
            }
            if ((this.bitField0_ & 32) == 32) {
                size2 += CodedOutputStream.computeBytesSize(6, this.rememberMeId_);
            }
            if ((this.bitField0_ & 64) == 64) {
                size2 += CodedOutputStream.computeBytesSize(7, this.tagExpirationDate_);
            }
            if ((this.bitField0_ & 128) == 128) {
                size2 += GeneratedMessageV3.computeStringSize(8, this.tagVersion_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StandardTag)) {
                return super.equals(obj);
            }
            StandardTag other = (StandardTag) obj;
            boolean result = hasUniqueGeneratedTagId() == other.hasUniqueGeneratedTagId();
            if (hasUniqueGeneratedTagId()) {
                result = result && getUniqueGeneratedTagId().equals(other.getUniqueGeneratedTagId());
            }
            boolean result2 = result && hasYotiGivenNames() == other.hasYotiGivenNames();
            if (hasYotiGivenNames()) {
                result2 = result2 && getYotiGivenNames().equals(other.getYotiGivenNames());
            }
            boolean result3 = result2 && hasYotiSurname() == other.hasYotiSurname();
            if (hasYotiSurname()) {
                result3 = result3 && getYotiSurname().equals(other.getYotiSurname());
            }
            boolean result4 = result3 && hasYotiSelfie() == other.hasYotiSelfie();
            if (hasYotiSelfie()) {
                result4 = result4 && getYotiSelfie().equals(other.getYotiSelfie());
            }
            boolean result5 = result4 && hasYotiDob() == other.hasYotiDob();
            if (hasYotiDob()) {
                result5 = result5 && getYotiDob().equals(other.getYotiDob());
            }
            boolean result6 = result5 && hasRememberMeId() == other.hasRememberMeId();
            if (hasRememberMeId()) {
                result6 = result6 && getRememberMeId().equals(other.getRememberMeId());
            }
            boolean result7 = result6 && hasTagExpirationDate() == other.hasTagExpirationDate();
            if (hasTagExpirationDate()) {
                result7 = result7 && getTagExpirationDate().equals(other.getTagExpirationDate());
            }
            boolean result8 = result7 && hasTagVersion() == other.hasTagVersion();
            if (hasTagVersion()) {
                result8 = result8 && getTagVersion().equals(other.getTagVersion());
            }
            return result8 && this.unknownFields.equals(other.unknownFields);
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = (19 * 41) + getDescriptorForType().hashCode();
            if (hasUniqueGeneratedTagId()) {
                hash = (((hash * 37) + 1) * 53) + getUniqueGeneratedTagId().hashCode();
            }
            if (hasYotiGivenNames()) {
                hash = (((hash * 37) + 2) * 53) + getYotiGivenNames().hashCode();
            }
            if (hasYotiSurname()) {
                hash = (((hash * 37) + 3) * 53) + getYotiSurname().hashCode();
            }
            if (hasYotiSelfie()) {
                hash = (((hash * 37) + 4) * 53) + getYotiSelfie().hashCode();
            }
            if (hasYotiDob()) {
                hash = (((hash * 37) + 5) * 53) + getYotiDob().hashCode();
            }
            if (hasRememberMeId()) {
                hash = (((hash * 37) + 6) * 53) + getRememberMeId().hashCode();
            }
            if (hasTagExpirationDate()) {
                hash = (((hash * 37) + 7) * 53) + getTagExpirationDate().hashCode();
            }
            if (hasTagVersion()) {
                hash = (((hash * 37) + 8) * 53) + getTagVersion().hashCode();
            }
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static StandardTag parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StandardTag parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StandardTag parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StandardTag parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StandardTag parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static StandardTag parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static StandardTag parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static StandardTag parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static StandardTag parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static StandardTag parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(StandardTag prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static StandardTag getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<StandardTag> parser() {
            return PARSER;
        }

        public Parser<StandardTag> getParserForType() {
            return PARSER;
        }

        public StandardTag getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements StandardTagOrBuilder {
            private int bitField0_;
            private ByteString rememberMeId_ = ByteString.EMPTY;
            private ByteString tagExpirationDate_ = ByteString.EMPTY;
            private Object tagVersion_ = "";
            private ByteString uniqueGeneratedTagId_ = ByteString.EMPTY;
            private ByteString yotiDob_ = ByteString.EMPTY;
            private ByteString yotiGivenNames_ = ByteString.EMPTY;
            private ByteString yotiSelfie_ = ByteString.EMPTY;
            private ByteString yotiSurname_ = ByteString.EMPTY;

            public static final Descriptors.Descriptor getDescriptor() {
                return ProtoTag.internal_static_com_renbelia_yotitag_tag_StandardTag_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ProtoTag.internal_static_com_renbelia_yotitag_tag_StandardTag_fieldAccessorTable.ensureFieldAccessorsInitialized(StandardTag.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = StandardTag.alwaysUseFieldBuilders;
            }

            public Builder clear() {
                super.clear();
                this.uniqueGeneratedTagId_ = ByteString.EMPTY;
                this.bitField0_ &= -2;
                this.yotiGivenNames_ = ByteString.EMPTY;
                this.bitField0_ &= -3;
                this.yotiSurname_ = ByteString.EMPTY;
                this.bitField0_ &= -5;
                this.yotiSelfie_ = ByteString.EMPTY;
                this.bitField0_ &= -9;
                this.yotiDob_ = ByteString.EMPTY;
                this.bitField0_ &= -17;
                this.rememberMeId_ = ByteString.EMPTY;
                this.bitField0_ &= -33;
                this.tagExpirationDate_ = ByteString.EMPTY;
                this.bitField0_ &= -65;
                this.tagVersion_ = "";
                this.bitField0_ &= -129;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ProtoTag.internal_static_com_renbelia_yotitag_tag_StandardTag_descriptor;
            }

            public StandardTag getDefaultInstanceForType() {
                return StandardTag.getDefaultInstance();
            }

            public StandardTag build() {
                StandardTag result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public StandardTag buildPartial() {
                StandardTag result = new StandardTag(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 1;
                }
                result.uniqueGeneratedTagId_ = this.uniqueGeneratedTagId_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.yotiGivenNames_ = this.yotiGivenNames_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.yotiSurname_ = this.yotiSurname_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.yotiSelfie_ = this.yotiSelfie_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.yotiDob_ = this.yotiDob_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }
                result.rememberMeId_ = this.rememberMeId_;
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }
                result.tagExpirationDate_ = this.tagExpirationDate_;
                if ((from_bitField0_ & 128) == 128) {
                    to_bitField0_ |= 128;
                }
                result.tagVersion_ = this.tagVersion_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof StandardTag) {
                    return mergeFrom((StandardTag) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(StandardTag other) {
                if (other == StandardTag.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUniqueGeneratedTagId()) {
                    setUniqueGeneratedTagId(other.getUniqueGeneratedTagId());
                }
                if (other.hasYotiGivenNames()) {
                    setYotiGivenNames(other.getYotiGivenNames());
                }
                if (other.hasYotiSurname()) {
                    setYotiSurname(other.getYotiSurname());
                }
                if (other.hasYotiSelfie()) {
                    setYotiSelfie(other.getYotiSelfie());
                }
                if (other.hasYotiDob()) {
                    setYotiDob(other.getYotiDob());
                }
                if (other.hasRememberMeId()) {
                    setRememberMeId(other.getRememberMeId());
                }
                if (other.hasTagExpirationDate()) {
                    setTagExpirationDate(other.getTagExpirationDate());
                }
                if (other.hasTagVersion()) {
                    this.bitField0_ |= 128;
                    this.tagVersion_ = other.tagVersion_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                StandardTag parsedMessage = null;
                StandardTag parsedMessage2;
                try {
                    try {
                        parsedMessage2 = StandardTag.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (StandardTag) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // Keep whatever was parsed before the failure
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            public boolean hasUniqueGeneratedTagId() {
                return (this.bitField0_ & 1) == 1;
            }

            public ByteString getUniqueGeneratedTagId() {
                return this.uniqueGeneratedTagId_;
            }

            public Builder setUniqueGeneratedTagId(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.uniqueGeneratedTagId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearUniqueGeneratedTagId() {
                this.bitField0_ &= -2;
                this.uniqueGeneratedTagId_ = StandardTag.getDefaultInstance().getUniqueGeneratedTagId();
                onChanged();
                return this;
            }

            public boolean hasYotiGivenNames() {
                return (this.bitField0_ & 2) == 2;
            }

            public ByteString getYotiGivenNames() {
                return this.yotiGivenNames_;
            }

            public Builder setYotiGivenNames(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.yotiGivenNames_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearYotiGivenNames() {
                this.bitField0_ &= -3;
                this.yotiGivenNames_ = StandardTag.getDefaultInstance().getYotiGivenNames();
                onChanged();
                return this;
            }

            public boolean hasYotiSurname() {
                return (this.bitField0_ & 4) == 4;
            }

            public ByteString getYotiSurname() {
                return this.yotiSurname_;
            }

            public Builder setYotiSurname(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.yotiSurname_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearYotiSurname() {
                this.bitField0_ &= -5;
                this.yotiSurname_ = StandardTag.getDefaultInstance().getYotiSurname();
                onChanged();
                return this;
            }

            public boolean hasYotiSelfie() {
                return (this.bitField0_ & 8) == 8;
            }

            public ByteString getYotiSelfie() {
                return this.yotiSelfie_;
            }

            public Builder setYotiSelfie(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 8;
                    this.yotiSelfie_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearYotiSelfie() {
                this.bitField0_ &= -9;
                this.yotiSelfie_ = StandardTag.getDefaultInstance().getYotiSelfie();
                onChanged();
                return this;
            }

            public boolean hasYotiDob() {
                return (this.bitField0_ & 16) == 16;
            }

            public ByteString getYotiDob() {
                return this.yotiDob_;
            }

            public Builder setYotiDob(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 16;
                    this.yotiDob_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearYotiDob() {
                this.bitField0_ &= -17;
                this.yotiDob_ = StandardTag.getDefaultInstance().getYotiDob();
                onChanged();
                return this;
            }

            public boolean hasRememberMeId() {
                return (this.bitField0_ & 32) == 32;
            }

            public ByteString getRememberMeId() {
                return this.rememberMeId_;
            }

            public Builder setRememberMeId(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 32;
                    this.rememberMeId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearRememberMeId() {
                this.bitField0_ &= -33;
                this.rememberMeId_ = StandardTag.getDefaultInstance().getRememberMeId();
                onChanged();
                return this;
            }

            public boolean hasTagExpirationDate() {
                return (this.bitField0_ & 64) == 64;
            }

            public ByteString getTagExpirationDate() {
                return this.tagExpirationDate_;
            }

            public Builder setTagExpirationDate(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 64;
                    this.tagExpirationDate_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearTagExpirationDate() {
                this.bitField0_ &= -65;
                this.tagExpirationDate_ = StandardTag.getDefaultInstance().getTagExpirationDate();
                onChanged();
                return this;
            }

            public boolean hasTagVersion() {
                return (this.bitField0_ & 128) == 128;
            }

            public String getTagVersion() {
                Object ref = this.tagVersion_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.tagVersion_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            public ByteString getTagVersionBytes() {
                Object ref = this.tagVersion_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.tagVersion_ = b;
                return b;
            }

            public Builder setTagVersion(String value) {
                if (value != null) {
                    this.bitField0_ |= 128;
                    this.tagVersion_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearTagVersion() {
                this.bitField0_ &= -129;
                this.tagVersion_ = StandardTag.getDefaultInstance().getTagVersion();
                onChanged();
                return this;
            }

            public Builder setTagVersionBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 128;
                    this.tagVersion_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface StandardTagOrBuilder extends MessageOrBuilder {
        ByteString getRememberMeId();

        ByteString getTagExpirationDate();

        String getTagVersion();

        ByteString getTagVersionBytes();

        ByteString getUniqueGeneratedTagId();

        ByteString getYotiDob();

        ByteString getYotiGivenNames();

        ByteString getYotiSelfie();

        ByteString getYotiSurname();

        boolean hasRememberMeId();

        boolean hasTagExpirationDate();

        boolean hasTagVersion();

        boolean hasUniqueGeneratedTagId();

        boolean hasYotiDob();

        boolean hasYotiGivenNames();

        boolean hasYotiSelfie();

        boolean hasYotiSurname();
    }
}
