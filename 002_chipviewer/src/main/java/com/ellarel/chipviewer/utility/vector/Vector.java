/*
 * A growable array list that stores elements in order, addressed by index. Adding, inserting and
 * resizing call UpdateSize when the backing array is too small. Removals shift later elements down
 * and null out the freed slot.
 */
package com.ellarel.chipviewer.utility.vector;

public class Vector
{
	/**
	 * Backing array whose length is the capacity. Removal, shrink and clear set the slots from
	 * m_size up to null.
	 */
	private Object[] 	m_element;
	private int			m_size;

	private static final	int	INCRENMENT_SIZE = 10;
	
	/**
	 * Grows the table as necessary, by at least INCRENMENT_SIZE elements or to the
	 * requested size, whichever is larger.
	 * @param newSize: Size of the list needed.
	 */
    private void UpdateSize(int newSize)
    {
    	// Grows by a fixed step unless more is needed. Length 10 needing 11 becomes 20, while
    	// length 10 needing 25 becomes 25.
    	int incrementSize	= m_element.length + INCRENMENT_SIZE;
    	Object[]	oldList	= m_element;
    	
		if (incrementSize < newSize)
		{
			incrementSize	= newSize;
		}
		m_element	= new Object[incrementSize];
		// Only the live prefix of m_size entries is copied, so the new tail stays null.
		System.arraycopy(oldList, 0, m_element, 0, m_size);
    }

    public Vector(int initialCapacity)
    {
		m_element = new Object[initialCapacity];
    }
    
	public Vector()
	{
		this(INCRENMENT_SIZE);
	}
	
	public final int size()
	{
		return m_size;
	}
	
	public final boolean isEmpty()
	{
		return m_size == 0;
	}
	
	public final boolean contains(Object obj)
	{
		return indexOf(obj, 0) >= 0;
	}

	public final int indexOf(Object obj)
	{
		return indexOf(obj, 0);
	}

	public final int indexOf(Object obj, int index)
	{
		for (int i = index; i < m_size; i++)
		{
			// Equality uses obj's equals, so obj must not be null.
			if (obj.equals(m_element[i]))
			{
				return i;
			}
		}
		
		return -1;
	}
	
	public final void setSize(int newSize)
	{
		// Reallocates only past capacity. Otherwise, if growing, the loop runs zero times and the
		// tail is already null. If shrinking, it clears the dropped slots.
		if (newSize > m_size && newSize > m_element.length)
		{
			UpdateSize(newSize);
		}
		else
		{
			for (int i = newSize; i < m_size; i++)
			{
				m_element[i] = null;
			}
		}

		m_size = newSize;
	}
	
	public final void addElement(Object obj)
	{       
		int newSize	= m_size + 1;

		if (newSize > m_element.length)
		{		
			UpdateSize(newSize);
		}

		// Writes into the slot at the old m_size, then advances m_size.
		m_element[m_size++]	= obj;
	}

	public final Object elementAt(int index)
	{
		if(index >= m_size)
			throw new ArrayIndexOutOfBoundsException(index + " >= " + m_size);
		try
		{
			// Any index below zero still fails on the array access and is rethrown with a clearer
			// message.
			return m_element[index];
		} catch(ArrayIndexOutOfBoundsException _ex)
		{
			throw new ArrayIndexOutOfBoundsException(index + " < 0");
		}
	}

	public final void setElementAt(Object obj, int index)
	{
		if(index >= m_size)
			throw new ArrayIndexOutOfBoundsException(index + " >= " + m_size);
		else
		{
			m_element[index] = obj;
			return;
		}
	}

	public final void removeElementAt(int index)
	{
		if(index >= m_size)
			throw new ArrayIndexOutOfBoundsException(index + " >= " + m_size);
		if(index < 0)
			throw new ArrayIndexOutOfBoundsException(index);
		// j counts the elements after index. With size 5 and index 1, j is 3, so slots 2 to 4 move
		// to 1 to 3 and slot 4 is cleared.
		int j = m_size - index - 1;
		if(j > 0)
			System.arraycopy(m_element, index + 1, m_element, index, j);
		m_size--;
		m_element[m_size] = null;
	}

	public final void insertElementAt(Object obj, int index)
	{
		int i = m_size + 1;
		// An index equal to m_size is accepted and appends at the end.
		if(index >= i)
			throw new ArrayIndexOutOfBoundsException(index + " > " + m_size);
		if(i > m_element.length)
		{
			UpdateSize(i);
		}
		// Shifts the tail up one slot to open a gap at index. Capacity was ensured just above.
		System.arraycopy(m_element, index, m_element, index + 1, m_size - index);
		m_element[index] = obj;
		m_size++;
	}

	public final boolean removeElement(Object obj)
	{
		int i = indexOf(obj);
		if(i >= 0)
		{
			removeElementAt(i);
			return true;
		} else
		{
			return false;
		}
	}

	public final void removeAllElements()
	{
		for(int i = 0; i < m_size; i++)
		{
			m_element[i] = null;
		}

		m_size = 0;
	}
}
