/*
 * Protocol Buffers message with five optional fields, tags 1 to 5, serialized through a Wire
 * ProtoAdapter and built with a Builder. Decoding reads tags into a Builder and then builds the
 * message, and encoding writes the non-null fields in tag order. Any tags the adapter does not
 * recognise are kept as unknown fields and written back verbatim, so a decode then encode round
 * trip preserves them. A null field means "absent" throughout: it is skipped in encoding, size,
 * toString and hashing.
 */
package com.dradania.domain.dto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class QrCodeMsg extends Message<QrCodeMsg, QrCodeMsg.Builder> {
  /**
   * One shared adapter instance; every constructor hands it to the Message base, which uses it for
   * encoding.
   */
  public static final ProtoAdapter<QrCodeMsg> ADAPTER = new ProtoAdapter_QrCodeMsg();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ISSUER = 0;

  public static final ByteString DEFAULT_SHARING_TOKEN = ByteString.EMPTY;

  public static final ByteString DEFAULT_REF_ID = ByteString.EMPTY;

  public static final ByteString DEFAULT_POLICY = ByteString.EMPTY;

  public static final ByteString DEFAULT_PUB_KEY = ByteString.EMPTY;

  /**
   * Field numbers here must match the cases in encode and decode below, or values land under the
   * wrong tag.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
        public final Integer issuer;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
        public final ByteString sharing_token;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
        public final ByteString ref_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
        public final ByteString policy;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
        public final ByteString pub_key;

  public QrCodeMsg(Integer issuer, ByteString sharing_token, ByteString ref_id, ByteString policy, ByteString pub_key) {
    // Convenience form for callers with no extra tags to carry; it passes an empty unknown-field
    // set.
    this(issuer, sharing_token, ref_id, policy, pub_key, ByteString.EMPTY);
  }

  public QrCodeMsg(Integer issuer, ByteString sharing_token, ByteString ref_id, ByteString policy, ByteString pub_key, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.issuer = issuer;
    this.sharing_token = sharing_token;
    this.ref_id = ref_id;
    this.policy = policy;
    this.pub_key = pub_key;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so calling build() on the result yields a message
    // equal to this one.
    Builder builder = new Builder();
    builder.issuer = issuer;
    builder.sharing_token = sharing_token;
    builder.ref_id = ref_id;
    builder.policy = policy;
    builder.pub_key = pub_key;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QrCodeMsg)) return false;
    QrCodeMsg o = (QrCodeMsg) other;
    // Unknown fields count too: two messages with identical known values but different extra tags
    // are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(issuer, o.issuer)
        && Internal.equals(sharing_token, o.sharing_token)
        && Internal.equals(ref_id, o.ref_id)
        && Internal.equals(policy, o.policy)
        && Internal.equals(pub_key, o.pub_key);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed", so a
    // message whose real hash is 0 recomputes it on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding, so field order matters; for example, unknown
      // hash 0 and issuer 2 with all else null gives 2·37⁴.
      result = result * 37 + (issuer != null ? issuer.hashCode() : 0);
      result = result * 37 + (sharing_token != null ? sharing_token.hashCode() : 0);
      result = result * 37 + (ref_id != null ? ref_id.hashCode() : 0);
      result = result * 37 + (policy != null ? policy.hashCode() : 0);
      result = result * 37 + (pub_key != null ? pub_key.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", " so that the leading separator can be cut off in one
    // step at the end.
    if (issuer != null) builder.append(", issuer=").append(issuer);
    if (sharing_token != null) builder.append(", sharing_token=").append(sharing_token);
    if (ref_id != null) builder.append(", ref_id=").append(ref_id);
    if (policy != null) builder.append(", policy=").append(policy);
    if (pub_key != null) builder.append(", pub_key=").append(pub_key);
    // Swaps the first ", " for the class prefix; with every field null the buffer is empty and the
    // result is "QrCodeMsg{}".
    return builder.replace(0, 2, "QrCodeMsg{").append('}').toString();
  }

  /**
   * Fields are public and mutable. build() reads them as they are at the time of the call, along
   * with any unknown fields that have been added.
   */
  public static final class Builder extends Message.Builder<QrCodeMsg, Builder> {
    public Integer issuer;

    public ByteString sharing_token;

    public ByteString ref_id;

    public ByteString policy;

    public ByteString pub_key;

    public Builder() {
    }

    public Builder issuer(Integer issuer) {
      this.issuer = issuer;
      return this;
    }

    public Builder sharing_token(ByteString sharing_token) {
      this.sharing_token = sharing_token;
      return this;
    }

    public Builder ref_id(ByteString ref_id) {
      this.ref_id = ref_id;
      return this;
    }

    public Builder policy(ByteString policy) {
      this.policy = policy;
      return this;
    }

    public Builder pub_key(ByteString pub_key) {
      this.pub_key = pub_key;
      return this;
    }

    @Override
    public QrCodeMsg build() {
      return new QrCodeMsg(issuer, sharing_token, ref_id, policy, pub_key, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QrCodeMsg extends ProtoAdapter<QrCodeMsg> {
    ProtoAdapter_QrCodeMsg() {
      // LENGTH_DELIMITED because the message is written as a length-prefixed byte block when it is
      // nested in another message.
      super(FieldEncoding.LENGTH_DELIMITED, QrCodeMsg.class);
    }

    @Override
    public int encodedSize(QrCodeMsg value) {
      // This must agree byte for byte with encode: each non-null field adds its tag and value
      // size, and the unknown fields add their raw length.
      return (value.issuer != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.issuer) : 0)
          + (value.sharing_token != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.sharing_token) : 0)
          + (value.ref_id != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, value.ref_id) : 0)
          + (value.policy != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.policy) : 0)
          + (value.pub_key != null ? ProtoAdapter.BYTES.encodedSizeWithTag(5, value.pub_key) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QrCodeMsg value) throws IOException {
      if (value.issuer != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.issuer);
      if (value.sharing_token != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.sharing_token);
      if (value.ref_id != null) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.ref_id);
      if (value.policy != null) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.policy);
      if (value.pub_key != null) ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.pub_key);
      // Unknown fields are appended verbatim after the known ones, which is what keeps them
      // through a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QrCodeMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage after the loop, to close this
      // message's bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the later value overwrites the earlier one in the builder.
          case 1: builder.issuer(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.sharing_token(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.ref_id(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.policy(ProtoAdapter.BYTES.decode(reader)); break;
          case 5: builder.pub_key(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire encoding and stored,
            // so they are not lost.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public QrCodeMsg redact(QrCodeMsg value) {
      // Only the unknown fields are cleared; all five known fields are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
