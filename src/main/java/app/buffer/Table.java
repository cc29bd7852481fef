package app.buffer;

import java.nio.ByteBuffer;

import app.ads.SharedObject;

/**
 * Base for views over a ByteBuffer whose vtable lies at bb_pos minus the int stored at bb_pos; a
 * null buffer zeroes all three positions.
 */
public abstract class Table
{
  public int bb_pos;
  public int vtable_start;
  public int vtable_length;
  public ByteBuffer bb;
  
  public Table()
  {
    // Creating any table also ensures SharedObject.instance exists, creating it with argument 6 on
    // first use.
    SharedObject current = SharedObject.instance;
    if (current == null)
    {
      current = new SharedObject(6);
      SharedObject.instance = current;
    }
  }
  
  // Points this table at the given position; the vtable lies at an offset stored there.
  public final void init(int position, ByteBuffer buffer)
  {
    this.bb = buffer;
    if (buffer != null)
    {
      this.bb_pos = position;
      position -= buffer.getInt(position);
      this.vtable_start = position;
      this.vtable_length = this.bb.getShort(position);
    }
    else
    {
      this.bb_pos = 0;
      this.vtable_start = 0;
      this.vtable_length = 0;
    }
  }
  
  // Returns the offset stored in the given vtable slot, or 0 when the slot is absent.
  public final int __offset(int slot)
  {
    // Slots at or past vtable_length read as 0, so fields past the end of a short vtable count as
    // absent.
    return slot < this.vtable_length ? this.bb.getShort(this.vtable_start + slot) : 0;
  }
}
