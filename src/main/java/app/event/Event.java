/*
 * Immutable value pairing a required payload with a priority and optional product data. Equality
 * covers all three fields, and a null productData equals only another null.
 */
package app.event;

public final class Event {

  public final Object payload;
  public final Priority priority;
  public final ProductData productData;

  public Event(Object payload, Priority priority, ProductData productData) {
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    this.payload = payload;
    this.priority = priority;
    this.productData = productData;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof Event)) {
      return false;
    }
    Event that = (Event) o;

    return this.payload.equals(that.payload)
        && this.priority.equals(that.priority)
        && (this.productData == null ? that.productData == null : this.productData.equals(that.productData));
  }

  @Override
  public int hashCode() {
    // the code is always null and contributes 0
    int result = 1000003 * 1000003;
    // Fields are mixed in a fixed order, multiplying by 1000003 between XORs, so swapping field
    // values changes the hash.
    result ^= payload.hashCode();
    result *= 1000003;
    result ^= priority.hashCode();
    result *= 1000003;
    // A null productData contributes 0, which agrees with equals treating two nulls as equal.
    result ^= (productData == null) ? 0 : productData.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // The code entry is printed as a literal null, not read from a field.
    return "Event{code=null, payload=" + payload
        + ", priority=" + priority
        + ", productData=" + productData
        + "}";
  }
}
